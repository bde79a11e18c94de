/*
 * Holds one adjustment code, SINGLETCATEGORY, whose code and label match ActivityTypeEnum's
 * constant of that name.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.enums;

/**
 * Price adjustment label of an order line.
 */
public enum OrderAdjustEnum {
    SINGLETCATEGORY("单品活动", "SINGLETCATEGORY");

    private String name;
    private String state;

    OrderAdjustEnum(String name, String state) {
        this.name = name;
        this.state = state;
    }

    /**
     * With one constant the scan is a single comparison: "SINGLETCATEGORY" gives its label, and
     * any other string or null gives null.
     */
    public static String getName(String state) {
        for (OrderAdjustEnum c : OrderAdjustEnum.values()) {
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
