/*
 * Turns a hit "gift coupons with the order" condition into coupon grants instead of price cuts.
 * totalDiscountCompute sizes the activity as the sum of coupon amount × quantity, scaled by
 * loopTimes. discountShareAndRecord reads the activity's stored total and loop count and spreads a
 * notional share over its lines, only to decide whether this activity beats an earlier one of the
 * same type. When it wins, the condition's coupons are scaled, merged by coupon code into the
 * result, and recordGiftCouponDiscount writes a zero-amount promotion record and replaces the
 * order's coupon list with a stamped copy.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.impl.discount;

import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.ComputeConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.CouponTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.compute.model.ActivityBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.ConditionBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.GiftCouponBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.RuleBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.BaseDiscountCalculator;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.OrderComputeResult;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderGiftCouponBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderLineBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderPromotionBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * @description: 随单赠券促销片
 */
public class GiftCouponCalculator extends BaseDiscountCalculator {

    /**
     * Sums amount × quantity over the condition's coupons, then scales by loopTimes; no order line
     * is read. Example: coupons of 10 × 2 and 5 × 1 with loopTimes 3 give (20 + 5) × 3 = 75. An
     * empty coupon list yields zero.
     */
    @Override
    protected BigDecimal totalDiscountCompute(
            ConditionBean hitConditioin,
            BigDecimal totalAmt,
            BigDecimal totalQuantity,
            Integer loopTimes,
            OrderBO orderBO) {
        List<GiftCouponBean> giftCouponList = hitConditioin.getGiftCouponList();

        BigDecimal totalDiscountAmt = BigDecimal.ZERO;
        for (GiftCouponBean giftCouponBean : giftCouponList) {
            BigDecimal couponAmt = new BigDecimal(giftCouponBean.getCouponAmt());
            // For a discount-type coupon the configured amount is replaced by Integer.MAX_VALUE,
            // so its quantity and loopTimes multiply that value, and the activity total and each
            // line's share become very large.
            if (StringUtils.equals(CouponTypeEnum.DISCOUNT.getState(), giftCouponBean.getCouponType())) {
                // 折扣券的优惠金额取最大值
                couponAmt = new BigDecimal(Integer.MAX_VALUE);
            }

            BigDecimal quantity = new BigDecimal(giftCouponBean.getQuantity());
            BigDecimal couponTotalAmt = couponAmt.multiply(quantity);
            totalDiscountAmt = totalDiscountAmt.add(couponTotalAmt);
        }
        return totalDiscountAmt.multiply(new BigDecimal(loopTimes));
    }

    /**
     * Stores each line's share under the activity type in the line's activity map, but changes no
     * line price, because the benefit granted is coupons rather than money off.
     */
    @Override
    protected void discountShareAndRecord(
            ActivityBO hitActivityBO, List<OrderLineBean> needOrderLineList, OrderComputeResult orderComputeResult) {

        List<OrderLineBean> orderLineBeanList = hitActivityBO.getOrderLineList();

        BigDecimal totalDiscountAmt = hitActivityBO.getTotalDiscountAmt();
        BigDecimal totalAmt = hitActivityBO.getTotalAmt();
        Integer loopTimes = hitActivityBO.getLoopTimes();

        // hang a flag to mark the activity is effective to record promotion activity
        boolean isEffective = false;
        for (OrderLineBean orderLineBean : orderLineBeanList) {

            BigDecimal oldRealityAmt = orderLineBean.getActualAmount();
            // Share = line actual amount ÷ activity total, rounded to 8 decimals HALF_UP
            // (RoundingMode ordinal 4), then × total discount. Example: 40 of 100 with a total of
            // 75 gives 0.40000000 × 75 = 30. A zero activity total makes divide throw
            // ArithmeticException.
            BigDecimal discountAmt = oldRealityAmt
                    .divide(totalAmt, 8, RoundingMode.valueOf(4))
                    .multiply(totalDiscountAmt);

            Map<String, BigDecimal> activityMap = orderLineBean.getActivityMap();

            // 检测命中活动是否需要活动互斥
            String activityType = hitActivityBO.getActiveType();
            // Same-type exclusion: if an earlier activity of this type left an equal or larger
            // share on this line, the method returns at once. No coupons and no promotion record
            // are written for this activity, but shares already stored on earlier lines in this
            // loop stay in their maps.
            if (activityMap.containsKey(activityType)) {
                BigDecimal lastDiscountAmt = activityMap.get(activityType);
                if (lastDiscountAmt.compareTo(discountAmt) >= 0) {
                    return;
                }
            }
            // 实时记录促销方案
            orderLineBean.getActivityMap().put(hitActivityBO.getActiveType(), discountAmt);

            // Set as soon as any line takes this activity's share; coupons are granted only when
            // it is set.
            isEffective = true;
        }
        if (isEffective) {
            ConditionBean hitConditioin = hitActivityBO.getHitCondition();
            List<GiftCouponBean> giftCouponList = hitConditioin.getGiftCouponList();
            // Multiplies quantities on the condition's own beans in place, so the hit condition
            // now holds the scaled counts. Example: quantity 2 with loopTimes 3 becomes 6.
            giftCouponList.forEach(
                    giftCouponBean -> {
                        giftCouponBean.setQuantity(giftCouponBean.getQuantity() * loopTimes);
                    });
            // Appends this activity's scaled coupons to the result's accumulated list, which the
            // merge below reads.
            List<GiftCouponBean> allGiftCouponList = orderComputeResult.getGiftCouponList();
            allGiftCouponList.addAll(giftCouponList);

            // 按券编码合并赠券数量
            final Map<String, GiftCouponBean> giftCouponMap = orderComputeResult.getGiftCouponMap();
            // The merge walks the whole accumulated list against a map that persists in the
            // result; a bean already held in the map is skipped, so coupons merged on an earlier
            // call are not added again. The beans held in the map are the same instances as in
            // the list, so their quantities change in place.
            allGiftCouponList.forEach(
                    giftCouponBean -> {
                        if (giftCouponMap.containsKey(giftCouponBean.getCouponCode())) {
                            GiftCouponBean giftCoupon = giftCouponMap.get(giftCouponBean.getCouponCode());
                            if (giftCoupon != giftCouponBean) {
                                giftCoupon.setQuantity(giftCoupon.getQuantity() + giftCouponBean.getQuantity());
                            }
                        } else {
                            giftCouponMap.put(giftCouponBean.getCouponCode(), giftCouponBean);
                        }
                    });
            // The result list is rebuilt from the map. It ends with one bean per coupon code, in
            // the map's iteration order, each carrying the summed quantity.
            orderComputeResult.setGiftCouponList(new ArrayList<>(giftCouponMap.values()));
            // 记录订单优惠
            recordGiftCouponDiscount(
                    orderComputeResult,
                    hitActivityBO,
                    hitConditioin.getDiscountName(),
                    BigDecimal.ZERO,
                    BigDecimal.ZERO);
        }
    }

    // 记录赠优惠券
    private void recordGiftCouponDiscount(
            OrderComputeResult orderComputeResult,
            ActivityBO activityBO,
            String discountName,
            BigDecimal discountAmt,
            BigDecimal discountQuantity) {
        // Appends a promotion record with the amount and quantity passed in, which are both zero
        // from this class. It then derives the order's coupon list from the merged result list, so
        // it must run after the merge.
        RuleBO hitRule = activityBO.getHitRule();
        OrderBO orderBO = orderComputeResult.getOrder();
        // 记录赠发券类型的优惠记录
        OrderPromotionBean orderPromotion = new OrderPromotionBean();
        // set the field of orderPromotion
        orderPromotion.setRootOrderNo(orderBO.getRootOrderNo());
        orderPromotion.setOrderNo(orderBO.getOrderNo());
        orderPromotion.setChannelId(orderBO.getChannelId());
        orderPromotion.setStoreCode(orderBO.getShopCode());
        orderPromotion.setDiscountAmt(discountAmt);
        orderPromotion.setActiveType(activityBO.getActiveType());
        orderPromotion.setActiveName(activityBO.getActiveName());
        orderPromotion.setActiveCode(activityBO.getActiveCode());
        orderPromotion.setDiscountType(hitRule.getDiscountType());
        orderPromotion.setDiscountName(discountName);
        orderPromotion.setDiscountQuantity(discountQuantity);
        // The original amount comes from the order's old shipment fee, not from line amounts.
        orderPromotion.setOriginalAmt(orderBO.getOldShipmentFee());
        orderPromotion.setExclusiveWithOther(activityBO.getExclusiveWithOther());

        orderComputeResult.getOrderPromotionList().add(orderPromotion);

        // Copies the whole merged list through ComputeConvertor and stamps every copy with this
        // order and this activity's type, name and code. The order's coupon list is then replaced,
        // not appended to.
        List<OrderGiftCouponBean> orderGiftCouponBeanList =
                ComputeConvertor.INSTANCE.giftCouponListCopy(orderComputeResult.getGiftCouponList());
        orderGiftCouponBeanList.forEach(
                orderGiftCouponBean -> {
                    orderGiftCouponBean.setOrderNo(orderBO.getOrderNo());
                    orderGiftCouponBean.setActiveType(activityBO.getActiveType());
                    orderGiftCouponBean.setActiveName(activityBO.getActiveName());
                    orderGiftCouponBean.setActiveCode(activityBO.getActiveCode());
                    orderGiftCouponBean.setRootOrderNo(orderBO.getRootOrderNo());
                });
        orderBO.setOrderGiftCouponList(orderGiftCouponBeanList);
    }
}
