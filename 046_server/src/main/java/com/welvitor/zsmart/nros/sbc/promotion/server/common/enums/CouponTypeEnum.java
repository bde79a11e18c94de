/*
 * Coupon kinds. Their codes 1, 2, 3, 4 and 6 equal those of FULL_DISCOUNT, FULL_REDUCTION,
 * FULL_GIFT, FULL_PURCHASE and FULL_FREIGHT in DiscountTypeEnum. Discount codes 5, 7 and 8 have no
 * coupon kind.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.enums;

/**
 * 优惠券类型, coded as the discount type of its rule (DiscountTypeEnum)
 */
public enum CouponTypeEnum {
    DISCOUNT("1", "折扣券"),
    REDUCE("2", "满减券"),
    GIFT("3", "赠品券"),
    PURCHASE("4", "换购券"),
    FREIGHT("6", "运费券");

    private final String state;
    private final String name;

    CouponTypeEnum(String state, String name) {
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
