package com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums;

/**
 * Stock warning flag the inventory server sets: "1" when available stock is below the safety stock.
 */
public enum WarningEnum {
    NORMAL("0", "正常"),
    WARNING("1", "预警");

    private String value;
    private String name;

    WarningEnum(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * Compares strings, so the code must be exactly "0" or "1"; anything else, or null, gives
     * null.
     */
    public static WarningEnum getWarningEnum(String value) {
        for (WarningEnum c : values()) {
            if (c.value.equals(value)) {
                return c;
            }
        }
        return null;
    }
}
