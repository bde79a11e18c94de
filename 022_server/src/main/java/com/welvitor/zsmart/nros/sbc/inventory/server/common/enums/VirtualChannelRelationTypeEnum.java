/*
 * Level of a virtual channel relation, coded 0 for WAREHOUSE_LEVEL and 1 for SKU_LEVEL. Lookups
 * resolve a code to its label or its constant.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.enums;

public enum VirtualChannelRelationTypeEnum{
    WAREHOUSE_LEVEL("仓库级别",0),
    SKU_LEVEL("SKU级别",1);

    // 成员变量
    private String name;
    private int value;

    // 构造方法
    private VirtualChannelRelationTypeEnum(String name, int value) {
        this.name = name;
        this.value = value;
    }

    // 普通方法
    public static String getName(int value) {
        for (VirtualChannelRelationTypeEnum c : VirtualChannelRelationTypeEnum.values()) {
            if (c.getValue() == value) {
                return c.name;
            }
        }
        return null;
    }

    /**
     * getEnum(0) returns WAREHOUSE_LEVEL rather than null, so a zero read from storage is a real
     * value here. Any code other than 0 or 1 gives null.
     */
    public static VirtualChannelRelationTypeEnum getEnum(int value) {
        for (VirtualChannelRelationTypeEnum c : VirtualChannelRelationTypeEnum.values()) {
            if (c.getValue() == value) {
                return c;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
