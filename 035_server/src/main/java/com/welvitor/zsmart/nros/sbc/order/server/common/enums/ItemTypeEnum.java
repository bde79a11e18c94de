/*
 * Maps item type codes, kept as the strings "0" and "1", to labels.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.enums;

/**
 * Item type of an order line.
 */
public enum ItemTypeEnum {
    ITEM("普通商品", "0"),
    COMPOSE("组合商品", "1");

    private String name;
    private String state;

    ItemTypeEnum(String name, String state) {
        this.name = name;
        this.state = state;
    }

    /**
     * Uses an exact String.equals match: getName("1") gives COMPOSE's label, while "01", " 1" or
     * null give null.
     */
    public static String getName(String state) {
        for (ItemTypeEnum c : ItemTypeEnum.values()) {
            if (c.getState().equals(state)) {
                return c.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }
}
