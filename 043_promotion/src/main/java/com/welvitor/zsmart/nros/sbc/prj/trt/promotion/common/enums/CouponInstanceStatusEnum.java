/*
 * Maps coupon-instance state codes "0" to "4" to display names for showing an instance's state.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.common.enums;

/**
 * States of a coupon instance in the promotion centre.
 */
public enum CouponInstanceStatusEnum {
    VALID("0", "可用"),
    USED("1", "已使用"),
    LOCKED("2", "已锁定"),
    INVALID("3", "已失效"),
    NOT_FORCE("4", "未生效");

    private final String state;
    private final String name;

    CouponInstanceStatusEnum(String state, String name) {
        this.state = state;
        this.name = name;
    }

    /**
     * Linear scan; a code outside "0" to "4", or null, returns null rather than throwing.
     */
    public static String getNameByState(String state) {
        for (CouponInstanceStatusEnum c : values()) {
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
