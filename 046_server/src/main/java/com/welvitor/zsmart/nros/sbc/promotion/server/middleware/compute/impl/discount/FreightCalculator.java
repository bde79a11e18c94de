/*
 * Computes freight promotions, which lower the order's shipment fee instead of any line amount.
 * totalDiscountCompute takes the relief from the hit condition: the whole fee for free shipping,
 * or a fixed reduction capped at the fee. discountShareAndRecord subtracts that relief from the
 * order's shipment fee in place. It then writes one order-level promotion record through
 * recordFreightDiscount. Because the fee on OrderBO is overwritten, a later freight computation on
 * the same order starts from the reduced fee.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.impl.discount;

import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.YesOrNoEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.compute.model.ActivityBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.ConditionBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.DiscountBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.RuleBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.BaseDiscountCalculator;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.OrderComputeResult;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderLineBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderPromotionBean;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 描述：运费计算
 *
 */
public class FreightCalculator extends BaseDiscountCalculator {


    @Override
    protected BigDecimal totalDiscountCompute(ConditionBean hitConditioin, BigDecimal totalAmt,
        BigDecimal totalQuantity, Integer loopTimes, OrderBO orderBO) {
        BigDecimal totalDiscountAmt;
        DiscountBean discountBean = hitConditioin.getDiscount();
        //包邮直接减去运费
        if (StringUtils.equals(discountBean.getFreeFreight(), YesOrNoEnum.YES.getValue())) {
            totalDiscountAmt = orderBO.getShipmentFee();
        } else {
            //不包邮直接减免规定的金额
            BigDecimal reduceAmt = new BigDecimal(discountBean.getReducePrice().longValue());
            //减免金额超过运费时，运费优惠为全部运费
            if (reduceAmt.compareTo(orderBO.getShipmentFee()) >0){
                totalDiscountAmt = orderBO.getShipmentFee();
            }else {
                totalDiscountAmt = reduceAmt;
            }

        }
        return totalDiscountAmt;
    }


    @Override
    protected void discountShareAndRecord(ActivityBO hitActivityBO, List<OrderLineBean> needOrderLineList,
        OrderComputeResult orderComputeResult) {
        OrderBO orderBO = orderComputeResult.getOrder();
        BigDecimal totalDiscountAmt = hitActivityBO.getTotalDiscountAmt();
        ConditionBean hitConditioin = hitActivityBO.getHitCondition();

        // The reduced fee is written back onto the same order object held by the compute result,
        // not onto a copy.
        BigDecimal newshipmentFee = orderBO.getShipmentFee().subtract(totalDiscountAmt);
        orderBO.setShipmentFee(newshipmentFee);
        //记录运费优惠
        recordFreightDiscount(orderComputeResult, orderBO, hitActivityBO, hitConditioin.getDiscountName(),
            totalDiscountAmt, hitActivityBO.getTotalQuantity());

        recordEffectiveActivity(orderComputeResult, hitActivityBO);

    }


    /**
     * Builds one order-level OrderPromotionBean from the order and activity fields and appends it
     * to the result's promotion list. It sets no line or SKU fields, unlike line discounts.
     */
    private void recordFreightDiscount(OrderComputeResult orderComputeResult, OrderBO orderBO,
        ActivityBO activityBO, String discountName, BigDecimal discountAmt, BigDecimal discountQuantity) {
        RuleBO hitRule = activityBO.getHitRule();
        OrderPromotionBean orderPromotion = new OrderPromotionBean();
        orderPromotion.setRootOrderNo(orderBO.getRootOrderNo());
        orderPromotion.setOrderNo(orderBO.getOrderNo());
        orderPromotion.setChannelId(orderBO.getChannelId());
        orderPromotion.setStoreCode(orderBO.getShopCode());
        orderPromotion.setDiscountAmt(discountAmt);
        orderPromotion.setActiveType(activityBO.getActiveType());
        orderPromotion.setActiveName(activityBO.getActiveName());
        orderPromotion.setActiveCode(activityBO.getActiveCode());
        // The hit rule is dereferenced directly, so the activity must carry a non-null hit rule.
        orderPromotion.setDiscountType(hitRule.getDiscountType());
        orderPromotion.setDiscountName(discountName);
        // 设置优惠件数
        orderPromotion.setDiscountQuantity(discountQuantity);
        // The original amount is the order's old shipment fee, not the fee left after earlier
        // reductions.
        orderPromotion.setOriginalAmt(orderBO.getOldShipmentFee());
        //设置类优惠互斥对应的值
        orderPromotion.setExclusiveWithOther(activityBO.getExclusiveWithOther());
        // The coupon code is copied only when the activity was hit through a non-blank coupon
        // instance.
        if (StringUtils.isNotBlank(activityBO.getHitCouponInstanceCode())) {
            orderPromotion.setCouponInstanceCode(activityBO.getHitCouponInstanceCode());
        }
        orderComputeResult.getOrderPromotionList().add(orderPromotion);
    }


}
