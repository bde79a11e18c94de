/*
 * Discount methods with string codes "1" to "8"; getState returns the code and getName its label.
 * Codes 1 to 4 and 6 are shared with CouponTypeEnum, so renumbering one enum breaks the match with
 * the other.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.enums;

/**
 * 优惠方式
 */
public enum DiscountTypeEnum {
    FULL_DISCOUNT("1", "满折"),
    FULL_REDUCTION("2", "满减"),
    FULL_GIFT("3", "满赠"),
    FULL_PURCHASE("4", "加价购"),
    FULL_GIFT_COUPON("5", "满赠券"),
    FULL_FREIGHT("6", "免运费"),
    BARGAIN_PRICE("7", "特价"),
    FULL_FREE("8", "满免");

    private final String state;
    private final String name;

    DiscountTypeEnum(String state, String name) {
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
