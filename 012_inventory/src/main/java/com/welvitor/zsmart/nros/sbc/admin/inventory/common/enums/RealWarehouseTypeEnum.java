/*
 * Defines the real warehouse types. Each constant pairs a display name, an int code used for
 * lookup and a short prefix string. The static lookups scan values() in declaration order and
 * return the first match. An unknown code gets null rather than an exception.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums;

public enum RealWarehouseTypeEnum {
    ELECTRICITY_WAREHOUSE("电商", 1, "DS"),
    SHOP_WAREHOUSE("门店仓", 2, "MD"),
    PURCHASE_WAREHOUSE("采购仓", 3, "CG"),
    ALLOT_WAREHOUSE("调拨仓", 4, "DB"),
    OTHER_WAREHOUSE("其他仓", 5, "QT"),
    CAINIAO_CLOUD_WAREHOUSE("菜鸟云仓", 6, "CNY"),
    JD_CLOUD_WAREHOUSE("京东云仓", 7, "JDY"),
    DRUG_VENDING_MACHINE_WAREHOUSE("自动售药机仓", 8, "DVM");

    // 成员变量
    private String name;
    /**
     * The codes run from 1 to 8 without repeats, so each lookup can match at most one constant.
     */
    private int value;
    private String prefix;

    // 构造方法
    private RealWarehouseTypeEnum(String name, int value, String prefix) {
        this.name = name;
        this.value = value;
        this.prefix = prefix;
    }

    // 普通方法
    public static String getName(int value) {
        // getName(6) returns the name of CAINIAO_CLOUD_WAREHOUSE, while getName(9) matches nothing
        // and falls through to null.
        for (RealWarehouseTypeEnum c : RealWarehouseTypeEnum.values()) {
            if (c.getValue() == value) {
                return c.name;
            }
        }
        return null;
    }

    public static String getPrefix(int value) {
        for (RealWarehouseTypeEnum c : RealWarehouseTypeEnum.values()) {
            if (c.getValue() == value) {
                return c.prefix;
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

    public String getPrefix() {
        return prefix;
    }

    public static RealWarehouseTypeEnum fromValue(Integer value) {
        for (RealWarehouseTypeEnum c : values()) {
            // The null check sits inside the loop, so fromValue(null) scans all eight constants
            // and returns null without unboxing.
            if (value != null && value.equals(c.getValue())) {
                return c;
            }
        }
        return null;
    }
}
