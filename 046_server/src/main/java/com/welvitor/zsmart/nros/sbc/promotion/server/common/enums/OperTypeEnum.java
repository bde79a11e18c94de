/*
 * Kinds of object an operation acts on. The single constant, COUPON_INSTANCE, has string code "1",
 * returned by getState with its label from getName.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.enums;

/**
 * 操作对象
 */
public enum OperTypeEnum {
    COUPON_INSTANCE("1", "优惠券实例");

    private final String state;
    private final String name;

    OperTypeEnum(String state, String name) {
        this.state = state;
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public String getName() {
        return name;
    }
}
