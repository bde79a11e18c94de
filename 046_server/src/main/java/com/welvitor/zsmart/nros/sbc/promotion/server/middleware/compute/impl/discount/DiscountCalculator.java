/*
 * Applies a percentage discount whose rate is on a ten-point scale, so 8 means paying 80 percent.
 * totalDiscountCompute returns the whole discount for the hit amount. discountShareAndRecord does
 * not split that total. It reapplies the rate to each line's own actual amount, lowers that
 * amount, records the cut as FULL_DISCOUNT and marks the activity effective.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.impl.discount;

import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.DiscountTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.compute.model.ActivityBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.ConditionBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.DiscountBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.BaseDiscountCalculator;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.OrderComputeResult;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderLineBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

/**
 * 描述：折扣优惠计算
 *
 */
public class DiscountCalculator extends BaseDiscountCalculator {


    @Override
    protected BigDecimal totalDiscountCompute(ConditionBean hitConditioin, BigDecimal totalAmt,
        BigDecimal totalQuantity, Integer loopTimes, OrderBO orderBO) {
        DiscountBean discountBean = hitConditioin.getDiscount();
        BigDecimal discount = discountBean.getDiscount();
        // Example: total 200 at rate 8 gives 200 × 8 / 10 = 160 at 8 places, rounded HALF_UP
        // (RoundingMode ordinal 4), so the discount is 40.
        BigDecimal totalAmtAfterDiscount = totalAmt.multiply(discount)
            .divide(new BigDecimal(10), 8,
                RoundingMode.valueOf(4));
        return totalAmt.subtract(totalAmtAfterDiscount);
    }


    @Override
    protected void discountShareAndRecord(ActivityBO hitActivityBO, List<OrderLineBean> needOrderLineList,
        OrderComputeResult orderComputeResult) {
        List<OrderLineBean> orderLineBeanList = hitActivityBO.getOrderLineList();
        ConditionBean hitConditioin = hitActivityBO.getHitCondition();
        DiscountBean discountBean = hitConditioin.getDiscount();
        BigDecimal discount = discountBean.getDiscount();
        for (OrderLineBean orderLineBean : orderLineBeanList) {
            BigDecimal oldRealityAmt = orderLineBean.getActualAmount();
            // Each line is discounted from its own current actual amount. For example, 50 at rate
            // 8 becomes 40, a discount of 10. The line amounts can sum to slightly more or less
            // than the stored total because of rounding.
            BigDecimal realityAmt = oldRealityAmt.multiply(discount)
                .divide(new BigDecimal(10), 8,
                    RoundingMode.valueOf(4));
            BigDecimal discountAmt = oldRealityAmt.subtract(realityAmt);

            Map<String, BigDecimal> activityMap = orderLineBean.getActivityMap();
            String activityType = hitActivityBO.getActiveType();
            //同类优惠最优
            if (activityMap.containsKey(activityType)) {
                BigDecimal lastDiscountAmt = activityMap.get(activityType);

                // Same-type rule: a line that already holds an equal or larger discount of this
                // activity type keeps it and is skipped. Otherwise the new amount replaces that
                // map entry.
                if (lastDiscountAmt.compareTo(discountAmt) >= 0) {
                    continue;
                }
            }
            computeByRealityAmt(orderLineBean,realityAmt);
            recordDiscount(orderComputeResult, orderLineBean, hitActivityBO, hitConditioin.getDiscountName(), discountAmt,
                DiscountTypeEnum.FULL_DISCOUNT.getState(), orderLineBean.getSkuQuantity());
            //设置订单明细商品匹配的类优惠价格
            orderLineBean.getActivityMap().put(hitActivityBO.getActiveType(), discountAmt);

            // Called inside the loop, once for each line that accepts the discount, so an activity
            // that no line accepts is not marked effective here.
            recordEffectiveActivity(orderComputeResult, hitActivityBO);

        }
    }
}
