/*
 * Defines the exclusive (1) and shared (2) virtual warehouse types, with a boxed Integer code and
 * a display name. fromValue maps a code back to its constant.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums;

public enum VirtualWarehouseTypeEnum {

    /**
     * 独享
     */
    IS_NOT_SHARE(1, "独享虚仓"),

    /**
     * 共享
     */
    IS_SHARE(2, "共享虚仓");

    VirtualWarehouseTypeEnum(Integer value, String desc) {
        this.value = value;
        this.name = desc;
    }

    private Integer value;

    public Integer getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    private String name;

    public static VirtualWarehouseTypeEnum fromValue(Integer value) {
        for (VirtualWarehouseTypeEnum virtualWarehouseEnum : values()) {
            // equals is called on the constant's own non-null field, so a null or unknown argument
            // simply fails every match and returns null.
            if (virtualWarehouseEnum.value.equals(value)) {
                return virtualWarehouseEnum;
            }
        }

        return null;
    }

}
