/*
 * Computes single-item promotions per SKU. Candidate lines are grouped by SKU code. Each group
 * whose SKU appears in the promotion's single-goods list is priced with that item's own rule
 * through the base class's ruleDiscountCompute. Each result with a positive total discount is
 * added to hitActivityList, tagged with the group's first order line id. Group totals come from
 * the overridden getTotalAmtAndQuantity.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.impl.activity;

import com.welvitor.zsmart.nros.sbc.promotion.server.domain.compute.model.ActivityBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.PromotionBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.SingleGoodsBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.RuleBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.BaseActivityCalculator;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.ComputeParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.OrderComputeResult;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderLineBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单品计算类
 */
public class SingleActivityCalculator extends BaseActivityCalculator {


    @Override
    protected void hitActivity(ComputeParam computeParam, OrderComputeResult orderComputeResult,
                               ActivityBO activityBO, List<OrderLineBean> needOrderLineList, List<ActivityBO> hitActivityList) {
        OrderBO orderBO = orderComputeResult.getOrder();
        PromotionBO promotionBO = (PromotionBO) activityBO;
        List<SingleGoodsBean> singleGoodsList = promotionBO.getSingleGoodsList();
        // Groups lines by SKU so that several lines of the same item are priced together; lines
        // keep their input order within a group.
        Map<String, List<OrderLineBean>> orderLineListMap = new HashMap<>();
        for (OrderLineBean orderLineBean : needOrderLineList) {
            String skuCode = orderLineBean.getSkuCode();
            if (orderLineListMap.containsKey(skuCode)) {
                List<OrderLineBean> orderLineList = orderLineListMap.get(skuCode);
                orderLineList.add(orderLineBean);
                continue;
            }
            List<OrderLineBean> orderLineList = new ArrayList<>();
            orderLineList.add(orderLineBean);
            orderLineListMap.put(skuCode, orderLineList);
        }
        // A SKU listed twice in the single-goods list keeps its last entry and rule.
        Map<String, SingleGoodsBean> singleGoodsMap = new HashMap<>();
        for (SingleGoodsBean singleGoodsBean : singleGoodsList) {
            singleGoodsMap.put(singleGoodsBean.getSkuCode(), singleGoodsBean);
        }
        Map<Long, RuleBO> ruleBOMap = computeParam.getRuleMap();
        // HashMap key order is unspecified, so the order in which hits for different SKUs are
        // added is not fixed.
        for (String sku : orderLineListMap.keySet()) {
            if (singleGoodsMap.containsKey(sku)) {
                List<OrderLineBean> orderLineBeanList = orderLineListMap.get(sku);
                Map<String, BigDecimal> amtAndQuantityMap = getTotalAmtAndQuantity(orderLineBeanList);
                // These keys must match the ones written in getTotalAmtAndQuantity.
                BigDecimal totalAmt = amtAndQuantityMap.get("totalAmt");
                BigDecimal totalQuantity = amtAndQuantityMap.get("totalQuantity");
                SingleGoodsBean singleGoodsBean = singleGoodsMap.get(sku);
                // 获取规则信息
                RuleBO ruleBO = ruleBOMap.get(singleGoodsBean.getRuleId());
                ActivityBO hitActivityBO = ruleDiscountCompute(activityBO, ruleBO, orderBO, orderLineBeanList, totalAmt, totalQuantity);
                // A null result, a null discount or a discount of zero or less adds nothing. One
                // promotion can therefore yield zero, one or several hits, one per qualifying SKU.
                if (hitActivityBO != null && hitActivityBO.getTotalDiscountAmt() != null
                        && hitActivityBO.getTotalDiscountAmt().compareTo(BigDecimal.ZERO) > 0) {
                    OrderLineBean orderLineBean = orderLineBeanList.get(0);
                    hitActivityBO.setSingleOrderLineId(orderLineBean.getOrderLineId());
                    hitActivityList.add(hitActivityBO);
                }
            }
        }
    }

    /**
     * Sums amount and SKU unit quantity over the given lines, starting from zero, so an empty list
     * gives zeros. For example, amounts 10 and 5.5 with quantities 2 and 1 give totalAmt 15.5 and
     * totalQuantity 3.
     */
    @Override
    protected Map<String, BigDecimal> getTotalAmtAndQuantity(List<OrderLineBean> orderLineBeanList) {
        Map<String, BigDecimal> map = new HashMap<>();
        BigDecimal totalAmt = BigDecimal.ZERO;
        BigDecimal totalQuantity = BigDecimal.ZERO;
        for (OrderLineBean orderLineBean : orderLineBeanList) {
            totalAmt = totalAmt.add(orderLineBean.getAmount());
            totalQuantity = totalQuantity.add(orderLineBean.getSkuUnitQuantity());
        }
        map.put("totalAmt", totalAmt);
        map.put("totalQuantity", totalQuantity);
        return map;
    }
}
