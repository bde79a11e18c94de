/*
 * Holds the static configuration that promotion price computation reads: a two-level map from a
 * calculator category key to a type state string to a calculator class name, a map from activity
 * type state to an integer priority, cache key names, and the scale and rounding settings for
 * BigDecimal arithmetic. Both maps are filled once in the static block, keyed by the getState()
 * values of ActiveTypeEnum and DiscountTypeEnum, so lookups must use those same state strings.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.constant;

import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.ActiveTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.DiscountTypeEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * 算价常量
 */
public class ComputeContants {

    /**
     * Outer keys of computeImplClassConfig: this one selects the activity-type table, the next one
     * the discount-type table.
     */
    public static final String ACTIVITY_TYPE_COMPUTE_IMPL_KEY = "ACTIVITY_TYPE_COMPUTE_IMPL_KEY";
    public static final String DISCOUNT_TYPE_COMPUTE_IMPL_KEY = "DISCOUNT_TYPE_COMPUTE_IMPL_KEY";

    // 促销活动缓存键
    public static final String PROMOTION_CACHE_KEY = "PMS_PROMOTION_CACHE_KEY";

    // 优惠券缓存键
    public static final String COUPON_CACHE_KEY = "PMS_COUPON_CACHE_KEY";

    //优惠券规则
    public static final String RULE_CACHE_COUPON_KEY = "PMS_RULE_CACHE_COUPON_KEY";

    // 促销活动规则缓存键
    public static final String RULE_CACHE_PROMOTION_KEY = "PMS_RULE_CACHE_PROMOTION_KEY";

    public static final String SINGLE_ACTIVE_CODE_PREFIX = "S-";

    /**
     * 活动类型计算算法
     */
    public static Map<String, Map<String, String>> computeImplClassConfig = new HashMap<>();

    /**
     * 计算优先级别
     */
    public static Map<String, Integer> computePriorityConfig;

    /**
     * Each of the five activity types gets a distinct value from one to five; COUPON gets three
     * and FREIGHT four, unlike the order in which their calculators are registered below.
     */
    private static final int PRIORITY_ONE = 1;
    private static final int PRIORITY_TWO = 2;
    private static final int PRIORITY_THREE = 3;
    private static final int PRIORITY_FOUR = 4;
    private static final int PRIORITY_FIVE = 5;

    // 算价结果抹零精度
    public static final int DISCOUNT_SCALE = 2;

    // 算价时的保留精度
    public static final int COMPUTE_SCALE = 8;

    // 舍入方式,舍入模式采用ROUND_HALF_UP
    public static final int ROUNDING_MODE = 4;

    static {
        // Values are class names held as plain strings, so a misspelled or moved class only
        // surfaces when a caller resolves the name; an activity type absent from this map yields
        // null from get.
        Map<String, String> activityTypeImplConfig = new HashMap<>();
        activityTypeImplConfig.put(ActiveTypeEnum.SINGLE.getState(), "com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.impl.activity.SingleActivityCalculator");
        activityTypeImplConfig.put(ActiveTypeEnum.ORDER.getState(), "com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.impl.activity.OrderActivityCalculator");
        activityTypeImplConfig.put(ActiveTypeEnum.FREIGHT.getState(), "com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.impl.activity.FreightActivityCalculator");
        activityTypeImplConfig.put(ActiveTypeEnum.COUPON.getState(), "com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.impl.activity.CouponActivityCalculator");
        activityTypeImplConfig.put(ActiveTypeEnum.FREIGHT_COUPON.getState(), "com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.impl.activity.FreightCouponActivityCalculator");
        // Seven discount types each map to their own calculator class name; two enum constants
        // sharing one state string would leave only the later entry.
        Map<String, String> discountTypeImplConfig = new HashMap<>();
        discountTypeImplConfig.put(DiscountTypeEnum.FULL_DISCOUNT.getState(), "com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.impl.discount.DiscountCalculator");
        discountTypeImplConfig.put(DiscountTypeEnum.FULL_REDUCTION.getState(), "com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.impl.discount.ReduceCalculator");
        discountTypeImplConfig.put(DiscountTypeEnum.FULL_GIFT.getState(), "com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.impl.discount.GiftCalculator");
        discountTypeImplConfig.put(DiscountTypeEnum.FULL_PURCHASE.getState(), "com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.impl.discount.PurchaseCalculator");
        discountTypeImplConfig.put(DiscountTypeEnum.FULL_GIFT_COUPON.getState(), "com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.impl.discount.GiftCouponCalculator");
        discountTypeImplConfig.put(DiscountTypeEnum.FULL_FREIGHT.getState(), "com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.impl.discount.FreightCalculator");
        discountTypeImplConfig.put(DiscountTypeEnum.BARGAIN_PRICE.getState(), "com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.impl.discount.BargainPriceCalculator");
        //活动类型计算算法
        computeImplClassConfig.put(ACTIVITY_TYPE_COMPUTE_IMPL_KEY, activityTypeImplConfig);
        //优惠规则计算算法
        computeImplClassConfig.put(DISCOUNT_TYPE_COMPUTE_IMPL_KEY, discountTypeImplConfig);

        // Assigned here rather than at declaration, so the field stays null only until this block
        // runs, which completes before any outside access to the class.
        computePriorityConfig = new HashMap<>();
        computePriorityConfig.put(ActiveTypeEnum.SINGLE.getState(), PRIORITY_ONE);
        computePriorityConfig.put(ActiveTypeEnum.ORDER.getState(), PRIORITY_TWO);
        computePriorityConfig.put(ActiveTypeEnum.COUPON.getState(), PRIORITY_THREE);
        computePriorityConfig.put(ActiveTypeEnum.FREIGHT.getState(), PRIORITY_FOUR);
        computePriorityConfig.put(ActiveTypeEnum.FREIGHT_COUPON.getState(), PRIORITY_FIVE);
    }
}
