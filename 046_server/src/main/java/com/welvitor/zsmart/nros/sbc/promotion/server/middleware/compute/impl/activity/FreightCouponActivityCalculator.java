/*
 * Applies a freight coupon to the full candidate line list, unless the compute result already
 * records an effective freight activity. In that case it returns without adding anything to
 * hitActivityList. Otherwise it looks up the coupon's rule by id and defers to the base class's
 * five-argument hitActivity.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.impl.activity;

import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.ActiveTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.compute.model.ActivityBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model.CouponBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.RuleBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.BaseActivityCalculator;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.ComputeParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.OrderComputeResult;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderLineBean;

import java.util.List;
import java.util.Map;

/**
 * 运费券计算类
 */
public class FreightCouponActivityCalculator extends BaseActivityCalculator {

    /**
     * 已有生效的运费活动时，不再命中运费券
     */
    @Override
    protected void hitActivity(ComputeParam computeParam, OrderComputeResult orderComputeResult,
                               ActivityBO activityBO, List<OrderLineBean> needOrderLineList, List<ActivityBO> hitActivityList) {
        OrderBO orderBO = orderComputeResult.getOrder();
        // The map is keyed by activity type state, so this check only sees freight activities
        // already recorded in the result before this calculator runs. That order decides whether
        // the coupon is skipped.
        Map<String, ActivityBO> effectiveTypeActivityMap = orderComputeResult.getEffectiveTypeActivityMap();
        if (effectiveTypeActivityMap.containsKey(ActiveTypeEnum.FREIGHT.getState())) {
            return;
        }
        // The cast comes after the early return, but reaching this point requires a CouponBO.
        CouponBO couponBO = (CouponBO) activityBO;
        Map<Long, RuleBO> ruleBOMap = computeParam.getRuleMap();
        // 获取规则信息
        RuleBO ruleBO = ruleBOMap.get(couponBO.getRuleId());

        // 处理运费券规则
        hitActivity(activityBO, ruleBO, orderBO, hitActivityList, needOrderLineList);
    }

}
