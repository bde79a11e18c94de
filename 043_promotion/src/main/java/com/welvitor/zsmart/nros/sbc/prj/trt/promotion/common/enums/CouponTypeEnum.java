/*
 * Maps the promotion centre's coupon-type codes "1" to "5" to display names.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.promotion.common.enums;

/**
 * Coupon types of the promotion centre.
 */
public enum CouponTypeEnum {
    DISCOUNT("1", "折扣券"),
    REDUCE("2", "满减券"),
    GIFT("3", "赠品券"),
    PURCHASE("4", "换购券"),
    FREIGHT("5", "运费券");

    private final String state;
    private final String name;

    CouponTypeEnum(String state, String name) {
        this.state = state;
        this.name = name;
    }

    /**
     * Compares by string, so the code 1 must be passed as "1"; an unmatched code or null returns
     * null.
     */
    public static String getNameByState(String state) {
        for (CouponTypeEnum c : values()) {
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
