/*
 * Applies a freight promotion to the whole candidate order-line list, with no goods-range
 * filtering. The promotion's rule is fetched from the compute parameters by rule id. Then the
 * promotion, its rule, the order and the unfiltered lines go to the base class's five-argument
 * hitActivity.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.impl.activity;

import com.welvitor.zsmart.nros.sbc.promotion.server.domain.compute.model.ActivityBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.PromotionBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.RuleBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.BaseActivityCalculator;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.ComputeParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.OrderComputeResult;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderLineBean;

import java.util.List;
import java.util.Map;

/**
 * 运费活动计算类
 */
public class FreightActivityCalculator extends BaseActivityCalculator {

    @Override
    protected void hitActivity(ComputeParam computeParam, OrderComputeResult orderComputeResult,
                               ActivityBO activityBO, List<OrderLineBean> needOrderLineList, List<ActivityBO> hitActivityList) {
        OrderBO orderBO = orderComputeResult.getOrder();
        // The cast means only PromotionBO activities may reach this calculator; any other
        // ActivityBO subtype fails with ClassCastException.
        PromotionBO promotionBO = (PromotionBO) activityBO;
        // The rule map is shared for the whole computation and keyed by rule id.
        Map<Long, RuleBO> ruleBOMap = computeParam.getRuleMap();
        // 获取规则信息
        RuleBO ruleBO = ruleBOMap.get(promotionBO.getRuleId());

        // 处理运费规则
        hitActivity(activityBO, ruleBO, orderBO, hitActivityList, needOrderLineList);
    }

}
