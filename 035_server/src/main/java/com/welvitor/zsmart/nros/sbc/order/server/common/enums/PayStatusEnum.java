/*
 * Maps payment status codes 0 and 1 to the labels of UNPAID and PAYMENTED.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.enums;

/**
 * Payment status of an order.
 */
public enum PayStatusEnum {
    UNPAID("未支付", 0),
    PAYMENTED("已支付", 1);

    private String name;
    private Integer state;

    PayStatusEnum(String name, Integer state) {
        this.name = name;
        this.state = state;
    }

    /**
     * getName(1) returns PAYMENTED's label; any code besides 0 and 1, including null, returns
     * null.
     */
    public static String getName(Integer state) {
        for (PayStatusEnum c : PayStatusEnum.values()) {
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
