/*
 * Defines the two relation levels, warehouse (0) and SKU (1). It offers name and constant lookups
 * by code, and each lookup returns null when nothing matches.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums;

public enum RelationTypeEnum{
    WAREHOUSE_LEVEL("仓库级别",0),
    SKU_LEVEL("SKU级别",1);

    // 成员变量
    private String name;
    private int value;

    // 构造方法
    private RelationTypeEnum(String name, int value) {
        this.name = name;
        this.value = value;
    }

    // 普通方法
    public static String getName(int value) {
        for (RelationTypeEnum c : RelationTypeEnum.values()) {
            if (c.getValue() == value) {
                return c.name;
            }
        }
        return null;
    }

    /**
     * getEnum takes a primitive int, so it cannot receive null, and any code other than 0 or 1
     * returns null.
     */
    public static RelationTypeEnum getEnum(int value) {
        for (RelationTypeEnum c : RelationTypeEnum.values()) {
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

    /**
     * fromValue takes an Integer and guards null inside the loop, so a null argument yields null
     * instead of throwing on unboxing.
     */
    public static RelationTypeEnum fromValue(Integer value) {
        for (RelationTypeEnum c : values()) {
            if (value != null && value.equals(c.getValue())) {
                return c;
            }
        }
        return null;
    }
}
