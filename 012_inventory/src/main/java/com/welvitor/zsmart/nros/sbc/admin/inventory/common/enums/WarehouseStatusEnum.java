/*
 * Defines the warehouse status values: initial (0), enabled (1) and disabled (2). fromValue maps a
 * boxed code back to its constant.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums;

public enum WarehouseStatusEnum {
    INIT_STATUS(0,"初始"),

    /**
     * 启用
     */
    USABLE(1,"启用"),

    UNUSABLE(2,"停用");

    WarehouseStatusEnum(Integer value,String desc){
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

    public static WarehouseStatusEnum fromValue(Integer value){
        for(WarehouseStatusEnum virtualWarehouseEnum :values()){
            // The comparison runs on the constant's field, so fromValue(null) returns null and
            // fromValue(3) also returns null.
            if(virtualWarehouseEnum.value.equals(value)){
                return virtualWarehouseEnum;
            }
        }

        return null;
    }

}
