/*
 * Maps split status codes 0 and 1 to the labels of NOT_SPLIT and SPLIT.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.enums;

/**
 * Split status of an order.
 */
public enum OrderStatusEnum {
    NOT_SPLIT("未拆单", 0),
    SPLIT("已拆单", 1);

    private String name;
    private Integer state;

    OrderStatusEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }

    /**
     * getName(0) returns NOT_SPLIT's label. Because the loop calls equals on the stored Integer,
     * null or 2 returns null rather than failing.
     */
    public static String getName(Integer state) {
        for (OrderStatusEnum c : OrderStatusEnum.values()) {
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
