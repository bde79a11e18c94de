/*
 * Applies a full-reduction promotion. totalDiscountCompute fixes the money off as reduce price ×
 * loopTimes. discountShareAndRecord spreads that amount over the activity's lines in proportion to
 * their actual amounts, lowers each line's real amount, and records the cut and the effective
 * activity line by line.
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
 * @description: 满减
 */
public class ReduceCalculator extends BaseDiscountCalculator {

    /**
     * Example: a reduce price of 15 with loopTimes 2 gives 30; line amounts play no part here.
     */
    @Override
    protected BigDecimal totalDiscountCompute(
            ConditionBean hitConditioin,
            BigDecimal totalAmt,
            BigDecimal totalQuantity,
            Integer loopTimes,
            OrderBO orderBO) {
        DiscountBean discountBean = hitConditioin.getDiscount();

        BigDecimal reduceAmt = new BigDecimal(discountBean.getReducePrice());

        return reduceAmt.multiply(new BigDecimal(loopTimes));
    }

    @Override
    protected void discountShareAndRecord(
            ActivityBO hitActivityBO,
            List<OrderLineBean> needOrderLineList,
            OrderComputeResult orderComputeResult) {
        List<OrderLineBean> orderLineBeanList = hitActivityBO.getOrderLineList();

        ConditionBean hitConditioin = hitActivityBO.getHitCondition();
        BigDecimal totalReduceAmt = hitActivityBO.getTotalDiscountAmt();
        BigDecimal totalAmt = hitActivityBO.getTotalAmt();

        for (OrderLineBean orderLineBean : orderLineBeanList) {

            BigDecimal oldRealityAmt = orderLineBean.getActualAmount();
            // Share = line amount ÷ activity total to 8 decimals HALF_UP, then × total reduction.
            // Example: 40 of 100 with 30 off gives 12.
            BigDecimal discountAmt =
                    oldRealityAmt
                            .divide(totalAmt, 8, RoundingMode.valueOf(4))
                            .multiply(totalReduceAmt);

            // Continuing the example, the real amount is 40 − 12 = 28. It is computed before the
            // exclusion check and applied only if the line is not skipped.
            BigDecimal realityAmt = oldRealityAmt.subtract(discountAmt);

            Map<String, BigDecimal> activityMap = orderLineBean.getActivityMap();

            // 检测命中活动是否需要活动互斥
            String activityType = hitActivityBO.getActiveType();
            // A line on which an earlier same-type activity left an equal or larger share is
            // skipped with continue, so the remaining lines still receive their share and records.
            if (activityMap.containsKey(activityType)) {
                BigDecimal lastDiscountAmt = activityMap.get(activityType);
                if (lastDiscountAmt.compareTo(discountAmt) >= 0) {
                    continue;
                }
            }
            // 重新将折后金额赋给明细
            computeByRealityAmt(orderLineBean, realityAmt);
            // 单条单端记录订单优惠&更新实时计算结果
            recordDiscount(
                    orderComputeResult,
                    orderLineBean,
                    hitActivityBO,
                    hitConditioin.getDiscountName(),
                    discountAmt,
                    DiscountTypeEnum.FULL_REDUCTION.getState(),
                    orderLineBean.getSkuQuantity());

            // 实时记录促销方案
            orderLineBean.getActivityMap().put(hitActivityBO.getActiveType(), discountAmt);
            // 标记该活动有效
            recordEffectiveActivity(orderComputeResult, hitActivityBO);
        }
    }
}
