/*
 * Serves as the base for discount calculators, which ruleDiscountCompute loads by the rule's
 * discount type. totalDiscountCompute gives an activity's whole discount, which must be positive
 * for the activity to hit, and discountShareAndRecord spreads that discount over the filtered
 * order lines. recordEffectiveActivity sums effective activities into two maps on the order
 * result, one keyed by activity code and one by activity type, and records the coupon instance
 * used.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute;

import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.ActiveTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.compute.model.ActivityBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.ConditionBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.OrderComputeResult;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderLineBean;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

/**
 * 优惠计算接口
 */
public abstract class BaseDiscountCalculator extends BaseCalculator {

    private static final Logger logger = LoggerFactory.getLogger(BaseDiscountCalculator.class);

    /**
     * 总优惠金额计算
     * @param hitCondition 命中条件
     * @param totalAmt 当前参与订单总金额
     * @param totalQuantity 当前订单行总数量
     * @param loopTimes 条件循环次数
     * @param order
     * @return
     */
    protected abstract BigDecimal totalDiscountCompute(ConditionBean hitCondition, BigDecimal totalAmt,
            BigDecimal totalQuantity, Integer loopTimes, OrderBO order);

    /**
     * 将最终参与金额分摊到活动参与的订单行上
     * @param activityBO
     * @param orderLineBeanList
     * @param orderComputeResult
     */
    protected abstract void discountShareAndRecord(ActivityBO activityBO, List<OrderLineBean> orderLineBeanList, OrderComputeResult orderComputeResult) ;

    /**
     * 记录该笔订单最终生效的活动
     * @param orderComputeResult
     * @param effectiveActivity
     */
    protected void recordEffectiveActivity(OrderComputeResult orderComputeResult,ActivityBO effectiveActivity) {

        // Both maps on the result must be non-null; entries are added or updated in place.
        Map<String, ActivityBO> effectiveActivityMap = orderComputeResult.getEffectiveActivityMap();
        // 按活动编码记录
        if (!effectiveActivityMap.containsKey(effectiveActivity.getActiveCode())) {
            // The first activity with a given code is stored as the object itself, so later
            // additions for that code change this activity's own total.
            effectiveActivityMap.put(effectiveActivity.getActiveCode(), effectiveActivity);
        } else {
            //若活动编码相同，且为真实优惠，则进行优惠金额叠加
            if (effectiveActivity.getIsGiftOrPurchase()) {
                // A repeated code adds its discount only when getIsGiftOrPurchase is true: 10 then
                // 5 gives 15, while with the flag false the entry stays at 10.
                ActivityBO activityBO = effectiveActivityMap.get(effectiveActivity.getActiveCode());
                activityBO.setTotalDiscountAmt(activityBO.getTotalDiscountAmt().add(effectiveActivity.getTotalDiscountAmt()));
            }
        }

        // A second map keys entries by activity type. A copy of the first activity of each type
        // becomes the one that later activities of that type add into, so the activity itself and
        // its entry by code keep their own total.
        Map<String, ActivityBO> effectiveTypeActivityMap = orderComputeResult.getEffectiveTypeActivityMap();
        // 按活动类型的编码的记录
        if (!effectiveTypeActivityMap.containsKey(effectiveActivity.getActiveType())) {
            // The first activity of each type is copied with BeanUtils, so additions to the type
            // total do not change the original activity.
            ActivityBO typeActivityBO = new ActivityBO();
            BeanUtils.copyProperties(effectiveActivity, typeActivityBO);
            effectiveTypeActivityMap.put(effectiveActivity.getActiveType(), typeActivityBO);
        } else if (StringUtils.equals(effectiveActivity.getActiveType(), ActiveTypeEnum.SINGLE.getState())) {
            // 单品活动类型相同时，优惠金额叠加到已记录的单品活动中
            ActivityBO activityBO = effectiveTypeActivityMap.get(effectiveActivity.getActiveType());
            // Single-type activities add their discount whatever the flag: single activities of 3
            // and 4 give a type total of 7.
            activityBO.setTotalDiscountAmt(activityBO.getTotalDiscountAmt().add(effectiveActivity.getTotalDiscountAmt()));

        } else {
            // 对于时段折扣，时段赠品的判断，若类型相同，需要进行优惠金额叠加
            // 对于订单赠品，但赠品为优惠券等虚拟赠品，这类赠品不影响叠加
            // 真实优惠，包括单品折扣，组合优惠，订单折扣，以及真实赠品，都需要参与叠加
            if (effectiveActivity.getIsGiftOrPurchase()) {
                // Other types add into the type total only when getIsGiftOrPurchase is true.
                ActivityBO activityBO = effectiveTypeActivityMap.get(effectiveActivity.getActiveType());
                activityBO.setTotalDiscountAmt(activityBO.getTotalDiscountAmt().add(effectiveActivity.getTotalDiscountAmt()));
            }
        }

        // 记录生效的优惠券实例编码
        if (StringUtils.isNotBlank(effectiveActivity.getHitCouponInstanceCode())) {
            // Each call with a non-blank code overwrites the one before, so the last such activity
            // recorded wins.
            orderComputeResult.setEffectiveCouponInstanceCode(effectiveActivity.getHitCouponInstanceCode());
        }

    }
}
