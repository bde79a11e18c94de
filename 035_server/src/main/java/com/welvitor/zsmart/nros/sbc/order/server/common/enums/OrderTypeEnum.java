/*
 * Maps order type codes 1 and 2 to the labels of PHYSICS_ORDER and LOGISTICS_ORDER.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.enums;

/**
 * Order type.
 */
public enum OrderTypeEnum {
    PHYSICS_ORDER("实物订单", 1),
    LOGISTICS_ORDER("物流订单", 2);

    private String name;
    private Integer state;

    OrderTypeEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }

    /**
     * Returns the first matching label: getName(2) gives LOGISTICS_ORDER's label, and 0, 3 or null
     * give null.
     */
    public static String getName(Integer state) {
        for (OrderTypeEnum c : OrderTypeEnum.values()) {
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
