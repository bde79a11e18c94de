/*
 * Status codes of an issued coupon instance, "0" through "4". getState returns the code to store
 * or compare, and getName returns its label. The codes are strings, so compare them as strings,
 * not numbers.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.enums;

/**
 * 券实例状态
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

    public String getState() {
        return state;
    }

    public String getName() {
        return name;
    }
}
