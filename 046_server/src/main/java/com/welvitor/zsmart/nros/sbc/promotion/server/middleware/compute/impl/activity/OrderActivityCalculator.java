/*
 * Applies a full-reduction promotion to the order lines inside the promotion's goods range.
 * All-goods promotions keep every candidate line. Other range types narrow the lines by category
 * id, brand id or SKU code. The promotion, its rule and the narrowed lines then go to the base
 * class's five-argument hitActivity. The filtering mirrors the coupon calculator but reads the
 * promotion's goodsRangeType and goodsRangeList.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.impl.activity;

import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.GoodsRangeTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.compute.model.ActivityBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.GoodsRangeBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.PromotionBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.RuleBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.BaseActivityCalculator;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.ComputeParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.OrderComputeResult;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderLineBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

/**
 * 满减计算类
 */
public class OrderActivityCalculator extends BaseActivityCalculator {

    @Override
    protected void hitActivity(ComputeParam computeParam, OrderComputeResult orderComputeResult,
                               ActivityBO activityBO, List<OrderLineBean> needOrderLineList, List<ActivityBO> hitActivityList) {
        OrderBO orderBO = orderComputeResult.getOrder();
        // Only PromotionBO activities are accepted here; the rule is looked up by the promotion's
        // rule id.
        PromotionBO promotionBO = (PromotionBO) activityBO;
        Map<Long, RuleBO> ruleBOMap = computeParam.getRuleMap();
        // 获取规则信息
        RuleBO ruleBO = ruleBOMap.get(promotionBO.getRuleId());
        List<OrderLineBean> orderLineList;
        // For all goods, the caller's list is passed on unchanged; filtering always yields a new
        // list.
        if (StringUtils.equals(promotionBO.getGoodsRangeType(), GoodsRangeTypeEnum.ALL_GOODS.getState())) {
            orderLineList = needOrderLineList;
        } else {
            orderLineList = filterOrderLineByRange(promotionBO, needOrderLineList);
        }

        // 处理满减规则
        hitActivity(activityBO, ruleBO, orderBO, hitActivityList, orderLineList);
    }

    /**
     * An empty or missing range list, or a range type that is not category, brand or goods pool,
     * yields an empty list, so the rule is evaluated with no lines. Matching lines keep their
     * candidate order.
     */
    private static List<OrderLineBean> filterOrderLineByRange(PromotionBO promotionBO, List<OrderLineBean> needOrderLineList) {
        List<OrderLineBean> orderLineList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(promotionBO.getGoodsRangeList())) {
            Map<String, GoodsRangeBean> goodsRangeMap = new HashMap<>();
            // Only the keys are looked up below, and a repeated range code keeps the last bean.
            promotionBO.getGoodsRangeList().forEach(goodsRangeBean -> goodsRangeMap.put(goodsRangeBean.getRangeCode(), goodsRangeBean));
            needOrderLineList.forEach(orderLineBean -> {
                if (StringUtils.equals(promotionBO.getGoodsRangeType(), GoodsRangeTypeEnum.CATEGORY.getState())) {
                    if (goodsRangeMap.containsKey(String.valueOf(orderLineBean.getCategoryId()))) {
                        orderLineList.add(orderLineBean);
                    }
                } else if (StringUtils.equals(promotionBO.getGoodsRangeType(), GoodsRangeTypeEnum.BRAND.getState())) {
                    // Brand ids are compared as strings; for example, brand id 7 matches range
                    // code "7". Goods pool instead matches the SKU code directly.
                    if (goodsRangeMap.containsKey(String.valueOf(orderLineBean.getBrandId()))) {
                        orderLineList.add(orderLineBean);
                    }
                } else if (StringUtils.equals(promotionBO.getGoodsRangeType(), GoodsRangeTypeEnum.GOODS_POOL.getState())) {
                    if (goodsRangeMap.containsKey(orderLineBean.getSkuCode())) {
                        orderLineList.add(orderLineBean);
                    }
                }
            });
        }
        return orderLineList;
    }

}
