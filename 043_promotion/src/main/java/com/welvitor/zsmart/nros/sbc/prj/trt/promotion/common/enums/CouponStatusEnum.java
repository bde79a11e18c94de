/*
 * Maps coupon-template state codes "0" to "2" to display names.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.common.enums;

/**
 * States of a coupon template in the promotion centre.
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

    /**
     * Returns the name for a matching code; an unknown code or null gives null, so callers must
     * allow for it.
     */
    public static String getNameByState(String state) {
        for (CouponStatusEnum c : values()) {
            if (c.state.equals(state)) {
                return c.name;
            }
        }
        return null;
    }

    public String getState() {
        return state;
    }

    public String getName() {
        return name;
    }
}
