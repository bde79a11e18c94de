/*
 * Narrows the order lines a coupon can act on to its goods range, records which received coupon
 * instance is being applied, and then passes the coupon, its rule and the narrowed lines to the
 * base class's shared rule handling. A coupon limited to all goods keeps every candidate line. For
 * the other limit types, each line's category id, brand id or SKU code is matched against the
 * coupon's range codes.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.impl.activity;

import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.GoodsRangeTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.compute.model.ActivityBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model.CouponBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model.CouponGoodsRangeBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model.CouponReceiveRecordsBean;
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
 * 优惠券商品限制计算类
 */
public class CouponActivityCalculator extends BaseActivityCalculator {

    /**
     * Casts the activity to CouponBO, so only coupon activities may reach this method. The rule is
     * looked up by the coupon's rule id, and the base class's five-argument hitActivity then works
     * on the filtered lines.
     */
    @Override
    protected void hitActivity(ComputeParam computeParam, OrderComputeResult orderComputeResult,
                               ActivityBO activityBO, List<OrderLineBean> needOrderLineList, List<ActivityBO> hitActivityList) {
        OrderBO orderBO = orderComputeResult.getOrder();
        CouponBO couponBO = (CouponBO) activityBO;
        Map<Long, RuleBO> ruleBOMap = computeParam.getRuleMap();
        // 获取规则信息
        RuleBO ruleBO = ruleBOMap.get(couponBO.getRuleId());
        List<OrderLineBean> orderLineList;
        // An all-goods coupon skips filtering and reuses the caller's list as it is. Every other
        // limit type builds a new list.
        if (StringUtils.equals(couponBO.getGoodsRangeLimitType(), GoodsRangeTypeEnum.ALL_GOODS.getState())) {
            orderLineList = needOrderLineList;
        } else {
            orderLineList = filterOrderLineByRange(couponBO, needOrderLineList);
        }
        // 记录命中的优惠券实例编码
        List<CouponReceiveRecordsBean> couponReceiveRecordsList = couponBO.getCouponReceiveRecordsList();
        // The coupon's received-records list must hold at least one record, since get(0) throws on
        // an empty list. The first record's instance code is the one stored on the activity.
        activityBO.setHitCouponInstanceCode(couponReceiveRecordsList.get(0).getInstanceCode());

        // 处理优惠券规则
        hitActivity(activityBO, ruleBO, orderBO, hitActivityList, orderLineList);
    }

    /**
     * Returns an empty list when the coupon has no range entries, or when its limit type is none
     * of category, brand or goods pool. Such a coupon is left with no lines to discount. Matching
     * lines keep their candidate order.
     */
    private static List<OrderLineBean> filterOrderLineByRange(CouponBO couponBO, List<OrderLineBean> needOrderLineList) {
        List<OrderLineBean> orderLineList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(couponBO.getCouponGoodsRangeList())) {
            Map<String, CouponGoodsRangeBean> goodsRangeMap = new HashMap<>();
            couponBO.getCouponGoodsRangeList().forEach(couponGoodsRangeBean ->
                    goodsRangeMap.put(couponGoodsRangeBean.getRangeCode(), couponGoodsRangeBean));
            needOrderLineList.forEach(orderLineBean -> {
                if (StringUtils.equals(couponBO.getGoodsRangeLimitType(), GoodsRangeTypeEnum.CATEGORY.getState())) {
                    // Ids are turned into strings to compare them with the string range codes; for
                    // example, category id 12 matches range code "12".
                    if (goodsRangeMap.containsKey(String.valueOf(orderLineBean.getCategoryId()))) {
                        orderLineList.add(orderLineBean);
                    }
                } else if (StringUtils.equals(couponBO.getGoodsRangeLimitType(), GoodsRangeTypeEnum.BRAND.getState())) {
                    if (goodsRangeMap.containsKey(String.valueOf(orderLineBean.getBrandId()))) {
                        orderLineList.add(orderLineBean);
                    }
                } else if (StringUtils.equals(couponBO.getGoodsRangeLimitType(), GoodsRangeTypeEnum.GOODS_POOL.getState())) {
                    if (goodsRangeMap.containsKey(orderLineBean.getSkuCode())) {
                        orderLineList.add(orderLineBean);
                    }
                }
            });
        }
        return orderLineList;
    }

}
