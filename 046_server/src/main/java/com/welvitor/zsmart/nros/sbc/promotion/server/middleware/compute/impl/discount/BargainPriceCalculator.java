/*
 * Gives a bargain-price promotion, where each hit unit is charged a fixed price.
 * totalDiscountCompute returns the whole discount as the current total minus price times quantity.
 * discountShareAndRecord reads that total from the ActivityBO and spreads it over the activity's
 * lines by each line's share of the total amount, lowering and recording each line it is applied
 * to.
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
 * 描述：特惠价优惠计算
 *
 */
public class BargainPriceCalculator extends BaseDiscountCalculator {


    @Override
    protected BigDecimal totalDiscountCompute(ConditionBean hitConditioin, BigDecimal totalAmt,
        BigDecimal totalQuantity, Integer loopTimes, OrderBO orderBO) {
        DiscountBean discountBean = hitConditioin.getDiscount();
        // longValue drops any fractional part of the configured price. Example: price 80, quantity
        // 3 and total 300 give 240 payable and a discount of 60.
        BigDecimal bargainPrice = new BigDecimal(discountBean.getBargainPrice().longValue());
        BigDecimal realityAmt = bargainPrice.multiply(totalQuantity);
        return totalAmt.subtract(realityAmt);
    }


    @Override
    protected void discountShareAndRecord(ActivityBO hitActivityBO, List<OrderLineBean> needOrderLineList,
        OrderComputeResult orderComputeResult) {
        List<OrderLineBean> orderLineBeanList = hitActivityBO.getOrderLineList();
        ConditionBean hitConditioin = hitActivityBO.getHitCondition();
        BigDecimal totalDiscountAmt = hitActivityBO.getTotalDiscountAmt();
        BigDecimal totalAmt = hitActivityBO.getTotalAmt();
        for (OrderLineBean orderLineBean : orderLineBeanList) {
            BigDecimal oldRealityAmt = orderLineBean.getActualAmount();
            // Line amount over total, kept to 8 places with RoundingMode ordinal 4 (HALF_UP),
            // times the total discount. A line of 100 in a total of 300 with discount 60 gets
            // 0.33333333 × 60 = 19.9999998, so the shares can differ from the total by a rounding
            // residue. A zero total makes divide throw ArithmeticException.
            BigDecimal discountAmt = oldRealityAmt.divide(totalAmt, 8,
                RoundingMode.valueOf(4))
                .multiply(totalDiscountAmt);
            BigDecimal realityAmt = oldRealityAmt.subtract(discountAmt);

            Map<String, BigDecimal> activityMap = orderLineBean.getActivityMap();
            String activityType = hitActivityBO.getActiveType();
            //同类优惠最优
            if (activityMap.containsKey(activityType)) {
                BigDecimal lastDiscountAmt = activityMap.get(activityType);
                // A line holds one discount per activity type; if its earlier one of this type is
                // at least as large, the line keeps it and this activity skips the line.
                if (lastDiscountAmt.compareTo(discountAmt) >= 0) {
                    continue;
                }
            }
            computeByRealityAmt(orderLineBean,realityAmt);
            recordDiscount(orderComputeResult, orderLineBean, hitActivityBO, hitConditioin.getDiscountName(), discountAmt,
                DiscountTypeEnum.BARGAIN_PRICE.getState(), orderLineBean.getSkuQuantity());
            //设置订单明细商品匹配的类优惠价格
            orderLineBean.getActivityMap().put(hitActivityBO.getActiveType(), discountAmt);

            // Runs inside the loop, once for each line that takes the discount.
            recordEffectiveActivity(orderComputeResult, hitActivityBO);
        }

    }
}
