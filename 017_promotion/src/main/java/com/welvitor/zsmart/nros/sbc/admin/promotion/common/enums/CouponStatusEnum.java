/*
 * Maps coupon status codes "0" to "2" to display names. getNameByState compares the String codes
 * with equals.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.common.enums;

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

    public static String getNameByState(String state) {
        for (CouponStatusEnum e : values()) {
            if (e.getState().equals(state)) {
                return e.getName();
            }
        }
        // An unmatched or null state returns null. Codes must match exactly, so " 1" with a
        // leading space finds nothing.
        return null;
    }

    public String getState() {
        return state;
    }

    public String getName() {
        return name;
    }
}
