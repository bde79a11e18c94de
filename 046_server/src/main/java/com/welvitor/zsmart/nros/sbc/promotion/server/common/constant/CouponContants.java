/*
 * Two-letter code prefixes for coupon discount rules and for their instances, one per discount
 * kind.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.constant;

/**
 * 优惠券公共常量
 */
public class CouponContants {

    /**
     * 优惠规则编码前缀
     */
    public static final String DISCOUNT_DEFINE_CODE_PREFIX = "DD";
    /**
     * Rule prefixes start with D and instance prefixes with I; the second letter pairs them, so DR
     * and IR both belong to the reduce kind.
     */
    public static final String REDUCE_DEFINE_CODE_PREFIX = "DR";
    public static final String GIFT_DEFINE_CODE_PREFIX = "DG";
    public static final String PURCHASE_DEFINE_CODE_PREFIX = "DP";
    public static final String FREIGHT_DEFINE_CODE_PREFIX = "DF";

    /**
     * 优惠实例编码前缀
     */
    public static final String DISCOUNT_INSTANCE_CODE_PREFIX = "ID";
    public static final String REDUCE_INSTANCE_CODE_PREFIX = "IR";
    public static final String GIFT_INSTANCE_CODE_PREFIX = "IG";
    public static final String PURCHASE_INSTANCE_CODE_PREFIX = "IP";
    public static final String FREIGHT_INSTANCE_CODE_PREFIX = "IF";


}
