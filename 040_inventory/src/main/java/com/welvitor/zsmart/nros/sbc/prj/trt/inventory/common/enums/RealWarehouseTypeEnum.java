/*
 * Lists physical warehouse types, each with a display name, an int code from 1 to 8 and a short
 * letter prefix. The static lookups return the name or the prefix for a given code.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.common.enums;

/**
 * @Classname RealWarehouseTypeEnum
 * @Description 实体仓类型
 */
public enum RealWarehouseTypeEnum {
    /**
     * 电商
     */
    ELECTRICITY_WAREHOUSE("电商", 1, "DS"),
    /**
     * 门店仓
     */
    SHOP_WAREHOUSE("门店仓", 2, "MD"),
    /**
     * 采购仓
     */
    PURCHASE_WAREHOUSE("采购仓", 3, "CG"),
    /**
     * 调拨仓
     */
    ALLOT_WAREHOUSE("调拨仓", 4, "DB"),
    /**
     * 其他仓
     */
    OTHER_WAREHOUSE("其他仓", 5, "QT"),
    /**
     * 菜鸟云仓
     */
    CAINIAO_CLOUD_WAREHOUSE("菜鸟云仓", 6, "CNY"),
    /**
     * 京东云仓
     */
    JD_CLOUD_WAREHOUSE("京东云仓", 7, "JDY"),
    /**
     * 自动售药机仓
     */
    DRUG_VENDING_MACHINE_WAREHOUSE("自动售药机仓", 8, "DVM");

    private String name;
    private int value;
    /**
     * Short uppercase letter code per type, two or three letters long, for example "DS" or "CNY".
     */
    private String prefix;

    RealWarehouseTypeEnum(String name, int value, String prefix) {
        this.name = name;
        this.value = value;
        this.prefix = prefix;
    }

    public static String getName(int value) {
        for (RealWarehouseTypeEnum r : RealWarehouseTypeEnum.values()) {
            if (r.getValue() == value) {
                return r.name;
            }
        }
        return null;
    }

    /**
     * Returns the prefix for a code by linear scan, or null when no constant matches. For example
     * 7 yields "JDY" and 9 yields null, so callers that concatenate the result must check for null
     * first.
     */
    public static String getPrefix(int value) {
        for (RealWarehouseTypeEnum r : RealWarehouseTypeEnum.values()) {
            if (r.getValue() == value) {
                return r.prefix;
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

}
