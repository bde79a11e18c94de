/*
 * Provides helpers shared by activity and discount calculators. computeByRealityAmt rewrites an
 * order line's price fields from its final amount, and recordDiscount appends one promotion record
 * for a line to the order result. The records appended by recordDiscount form the list that
 * orderLineFilter reads later, so a single-item record marked exclusive keeps its line out of
 * later activity passes.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute;

import com.welvitor.zsmart.nros.sbc.promotion.server.domain.compute.model.ActivityBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.OrderComputeResult;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderLineBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderPromotionBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.apache.commons.lang3.StringUtils;

/**
 * 计算抽象处理类
 */
public abstract class BaseCalculator {

    /**
     * 根据最终实际金额重新计算最新的订单价格信息
     * @param orderLineBean
     * @param realityAmt 实际金额
     */
    protected void computeByRealityAmt(OrderLineBean orderLineBean, BigDecimal realityAmt){

        // A negative amount is clamped to zero, so the line becomes free and its discount equals
        // its original amount.
        if (realityAmt.compareTo(BigDecimal.ZERO) < 0) {
        	realityAmt = BigDecimal.ZERO;
        }
        
        BigDecimal originalAmt = orderLineBean.getAmount();
        // The unit price is the actual amount divided by the SKU quantity, to 8 places; a zero SKU
        // quantity gives zero.
        BigDecimal promotionPrice = orderLineBean.getSkuQuantity().signum() == 0 ? BigDecimal.ZERO
                : realityAmt.divide(orderLineBean.getSkuQuantity(), 8, RoundingMode.HALF_UP);
        // The discount is measured from the line's original amount, not from its previous actual
        // amount. With amount 100, realityAmt 80 and skuQuantity 4, this gives price 20, total
        // discount 20 and discount 80. A zero original amount gives discount 100.
        BigDecimal totalDiscountAmt = originalAmt.subtract(realityAmt);
        // 折扣按照百分比显示
        BigDecimal discount = originalAmt.signum() == 0 ? new BigDecimal(100)
                : realityAmt.divide(originalAmt, 8, RoundingMode.HALF_UP).multiply(new BigDecimal(100));

        orderLineBean.setTotalDiscountAmt(totalDiscountAmt);
        orderLineBean.setActualPrice(promotionPrice);
        orderLineBean.setActualAmount(realityAmt);
        // The percentage is rounded to 2 places: 2 out of 3 gives 0.66666667 times 100, which is
        // 66.666667, stored as 66.67.
        orderLineBean.setDiscount(discount.setScale(2, RoundingMode.HALF_UP));
    }

    /**
     * 记录命中的优惠信息
     * @param orderComputeResult
     * @param orderLineBean        命中优惠的订单行
     * @param activityBO             优惠活动结构
     * @param discountName          优惠子项名称
     * @param discountAmt            命中优惠子项的优惠金额
     * @param discountType          命中优惠子项的优惠方式
     * @param discountQuantity    命中优惠项的优惠数量（积分或赠品数量）
     */
    protected void recordDiscount(OrderComputeResult orderComputeResult, OrderLineBean orderLineBean,
            ActivityBO activityBO, String discountName, BigDecimal discountAmt, String discountType,BigDecimal discountQuantity) {

        OrderBO orderBO = orderComputeResult.getOrder();

        // Each call creates and appends a new record, so calling it twice for the same line yields
        // two records.
        OrderPromotionBean orderPromotion = new OrderPromotionBean();

        // Order-level fields come from the order, and the line number, SKU and price fields come
        // from the line.
        orderPromotion.setRootOrderNo(orderBO.getRootOrderNo());
        orderPromotion.setOrderLineId(orderLineBean.getOrderLineId());
        orderPromotion.setOrderNo(orderLineBean.getOrderNo());
        orderPromotion.setChannelId(orderBO.getChannelId());
        orderPromotion.setStoreCode(orderBO.getShopCode());

        orderPromotion.setSkuCode(orderLineBean.getSkuCode());

        orderPromotion.setDiscountAmt(discountAmt);
        orderPromotion.setActiveType(activityBO.getActiveType());
        orderPromotion.setActiveName(activityBO.getActiveName());
        orderPromotion.setActiveCode(activityBO.getActiveCode());

        orderPromotion.setDiscountType(discountType);
        orderPromotion.setDiscountName(discountName);
        orderPromotion.setDiscountQuantity(discountQuantity);

        // 记录该orderline的计量单位，方便查看优惠数量
        orderPromotion.setUnitId(orderLineBean.getPackingUnit());
        // 记录该orderline的原价
        orderPromotion.setOriginalAmt(orderLineBean.getAmount());
        // 记录该orderline的原单价
        orderPromotion.setOriginalSkuPrice(orderLineBean.getSkuPrice());
        // 记录该活动是否与其它活动互斥，区分活动是否为排它活动，在优惠分摊时，排它活动不参加均摊
        orderPromotion.setExclusiveWithOther(activityBO.getExclusiveWithOther());
        // 和优惠券相关信息记录
        if (StringUtils.isNotBlank(activityBO.getHitCouponInstanceCode())) {
            // The coupon instance code is copied only when it is non-blank; otherwise the record
            // leaves it unset.
            orderPromotion.setCouponInstanceCode(activityBO.getHitCouponInstanceCode());
        }

        // The record is appended directly to the result's list, so that list must be non-null
        // before this is called.
        orderComputeResult.getOrderPromotionList().add(orderPromotion);
    }
}
