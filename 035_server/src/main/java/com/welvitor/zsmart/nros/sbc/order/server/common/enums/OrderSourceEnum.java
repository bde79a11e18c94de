/*
 * Maps order source codes 1 to 4 to display labels, one per constant.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.enums;

/**
 * Source of an order.
 */
public enum OrderSourceEnum {
    POS_PC("POS收银", 1),
    SCAN_GO("扫码购", 2),
    EC("电商", 3),
    MEITUAN("美团", 4);

    private String name;
    private Integer state;

    OrderSourceEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }

    /**
     * getName(4) returns MEITUAN's label; a code outside 1 to 4, or null, falls through the loop
     * and returns null.
     */
    public static String getName(Integer state) {
        for (OrderSourceEnum c : OrderSourceEnum.values()) {
            if (c.getState().equals(state)) {
                return c.name;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public Integer getState() {
        return state;
    }
}
