/*
 * Virtual warehouse stock record statuses with boxed Integer codes -1, 0, 1 and 3. fromValue maps
 * a code back to its constant.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.enums;

public enum VirtualWarehouseStockRecordStatusEnum {

    /**
     * 已关闭
     */
    CLOSED_STATUS(-1, "已关闭"),

    /**
     * 待审核
     */
    INIT_STATUS(0, "待审核"),

    /**
     * 已审核
     */
    CHECKED_STATUS(1, "已审核"),

    /**
     * 驳回
     */
    REJECT_STATUS(3, "驳回");


    VirtualWarehouseStockRecordStatusEnum(Integer value, String desc) {
        this.value = value;
        this.name = desc;
    }

    /**
     * Declared after the constructor, which Java permits. It holds the code passed in, while name
     * holds the label.
     */
    private Integer value;

    public Integer getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    private String name;

    /**
     * Compares with Integer.equals, so boxed values match by number rather than by identity.
     * fromValue(2) returns null because code 2 is not defined, and null input also returns null.
     */
    public static VirtualWarehouseStockRecordStatusEnum fromValue(Integer value) {
        for (VirtualWarehouseStockRecordStatusEnum virtualWarehouseEnum : values()) {
            if (virtualWarehouseEnum.value.equals(value)) {
                return virtualWarehouseEnum;
            }
        }

        return null;
    }

}
