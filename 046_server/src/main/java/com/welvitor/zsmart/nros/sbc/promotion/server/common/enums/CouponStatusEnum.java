/*
 * Lifecycle codes of a coupon definition: "0" designing, "1" activated and "2" voided. getState
 * returns the string code and getName its label.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.enums;

/**
 * 优惠券状态
 */
public enum CouponStatusEnum {
    DESIGNING("0", "设计中"),
    ACTIVATED("1", "已激活"),
    INVALID("2", "已作废");

    private final String state;
    private final String name;

    CouponStatusEnum(String state, String name) {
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
