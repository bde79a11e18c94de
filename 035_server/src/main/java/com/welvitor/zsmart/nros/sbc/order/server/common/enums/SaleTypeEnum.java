/*
 * Codes an order's sale type: 1 for physical goods and 2 for service orders, each with a display
 * name.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.enums;

/**
 * Sale type of an order.
 */
public enum SaleTypeEnum {
    PHYSICAL_ORDER("实物订单", 1),
    SERVICE_ORDER("服务订单", 2);

    private String name;
    private Integer state;

    SaleTypeEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }

    /**
     * Scans the constants in order; null or any state other than 1 and 2 matches nothing, so the
     * result is null.
     */
    public static String getName(Integer state) {
        for (SaleTypeEnum c : SaleTypeEnum.values()) {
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
