/*
 * Handles full-gift promotions, where meeting a condition earns free SKUs rather than a price cut.
 * totalDiscountCompute values the gifts at original price times quantity times repeat count.
 * discountShareAndRecord spreads that value over the lines only for the same-type comparison, then
 * publishes the gifts into the result's per-activity map and per-SKU allowance map. giftCompute
 * reads those maps, so it must run after them. It checks or adjusts the buyer's chosen gift lines
 * against the allowance and, through saveGiftDiscount, records each line's discount against the
 * granting activities and zeroes its amount.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.impl.discount;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.DiscountTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.compute.model.ActivityBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.ConditionBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.GiftBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.BaseDiscountCalculator;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.OrderComputeResult;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderLineBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * 描述：满赠计算
 *
 */
public class GiftCalculator extends BaseDiscountCalculator {


    @Override
    protected BigDecimal totalDiscountCompute(ConditionBean hitConditioin, BigDecimal totalAmt,
        BigDecimal totalQuantity, Integer loopTimes, OrderBO orderBO) {
        List<GiftBean> giftList = hitConditioin.getGiftList();
        BigDecimal totalDiscountAmt = BigDecimal.ZERO;

        // Example: gift A at 30 × 1 and gift B at 10 × 2 make 50 per round, and loopTimes 2 gives
        // 100. loopTimes must be non-null for the final multiply.
        for (GiftBean giftBean : giftList) {
            BigDecimal originalPrice = new BigDecimal(giftBean.getOriginalPrice().longValue());
            BigDecimal giftQuantity = new BigDecimal(giftBean.getQuantity().intValue());
            BigDecimal giftAmt = originalPrice.multiply(giftQuantity);
            totalDiscountAmt = totalDiscountAmt.add(giftAmt);
        }
        return totalDiscountAmt.multiply((new BigDecimal(loopTimes)));
    }

    @Override
    protected void discountShareAndRecord(ActivityBO hitActivityBO, List<OrderLineBean> needOrderLineList,
        OrderComputeResult orderComputeResult) {
        List<OrderLineBean> orderLineBeanList = hitActivityBO.getOrderLineList();
        BigDecimal totalDiscountAmt = hitActivityBO.getTotalDiscountAmt();
        BigDecimal totalAmt = hitActivityBO.getTotalAmt();
        Integer loopTimes = hitActivityBO.getLoopTimes();

        boolean isEffective = false;
        for (OrderLineBean orderLineBean : orderLineBeanList) {
            BigDecimal oldRealityAmt = orderLineBean.getActualAmount();
            // Proportional share of the gift value, at 8 places HALF_UP. It only feeds the
            // activity map. It is not recorded as a line discount and is not subtracted from the
            // line's amount.
            BigDecimal discountAmt = oldRealityAmt.divide(totalAmt, 8,
                RoundingMode.valueOf(4))
                .multiply(totalDiscountAmt);

            Map<String, BigDecimal> activityMap = orderLineBean.getActivityMap();
            String activityType = hitActivityBO.getActiveType();
            //同类优惠最优
            if (activityMap.containsKey(activityType)) {
                BigDecimal lastDiscountAmt = activityMap.get(activityType);
                if (lastDiscountAmt.compareTo(discountAmt) >= 0) {
                    return;
                }
            }

            //设置订单明细商品匹配的类优惠价格
            orderLineBean.getActivityMap().put(hitActivityBO.getActiveType(), discountAmt);
            // Set once any line accepts the activity; while it stays false, no gifts are published
            // to the result.
            isEffective = true;
        }

        if (isEffective) {
            Map<String, List<GiftBean>> activeGiftListMap = orderComputeResult.getActiveGiftListMap();
            Map<String, GiftBean> giftSkuMap = orderComputeResult.getGiftSkuMap();
            ConditionBean hitConditioin = hitActivityBO.getHitCondition();
            List<GiftBean> giftList = hitConditioin.getGiftList();
            giftList.forEach(giftBean -> {
                giftBean.setActiveType(hitActivityBO.getActiveType());
                giftBean.setActiveName(hitActivityBO.getActiveName());
                giftBean.setActiveCode(hitActivityBO.getActiveCode());
                //赠品乘以重复次数
                giftBean.setQuantity(giftBean.getQuantity().intValue() * loopTimes);
                giftBean.setDiscountName(hitConditioin.getDiscountName());
            });
            // Keyed by activity code, so a repeat hit of the same activity replaces its earlier
            // list. saveGiftDiscount walks this map to split gift lines among activities.
            activeGiftListMap.put(hitActivityBO.getActiveCode(), giftList);

            //赠品累加，相同SKU叠加
            List<GiftBean> allGiftList = orderComputeResult.getGiftList();
            // Merges this activity's new gifts into giftSkuMap by SKU; already-merged entries are
            // not walked again.
            allGiftList.addAll(giftList);
            giftList.forEach(giftBean -> {
                if (giftSkuMap.containsKey(giftBean.getSkuCode())) {
                    GiftBean gift = giftSkuMap.get(giftBean.getSkuCode());
                    // Adds into the bean already mapped for the SKU, so two activities each giving
                    // 2 units of one SKU leave an allowance of 4 under that SKU.
                    gift.setQuantity(gift.getQuantity().intValue() + giftBean.getQuantity().intValue());
                } else {
                    giftSkuMap.put(giftBean.getSkuCode(), giftBean);
                }
            });
            // The result's gift list is rebuilt from the per-SKU map, with one merged entry per
            // SKU.
            orderComputeResult.setGiftList(new ArrayList<>(giftSkuMap.values()));
        }

    }


    /**
     * 赠品分摊并记录,预览页不卡控，只设置可选数量并记录， 其余场景 传入赠送的商品必须在赠品指定的数量内
     *
     * @param giftList 赠品列表
     * @param orderComputeResult 计算结果
     * @param isPreview 是否是预览页
     */
    public void giftCompute(List<OrderLineBean> giftList, OrderComputeResult orderComputeResult, Boolean isPreview) {

        // This is the per-SKU allowance merged by discountShareAndRecord; if the map is empty,
        // every chosen line counts as a non-gift.
        Map<String, GiftBean> giftSkuMap = orderComputeResult.getGiftSkuMap();
        //判断赠品数量是否在有效赠品内 预览页是不卡控的
        if (isPreview) {
            giftList.forEach(orderLineBean -> {
                String skuCode = orderLineBean.getSkuCode();
                if (giftSkuMap.containsKey(skuCode)) {
                    GiftBean giftBean = giftSkuMap.get(skuCode);
                    // Preview example with an allowance of 5: choosing 7 limits the line to 5.
                    // Choosing 3 lowers the allowance to 2 and limits the line to 2 more. Choosing
                    // exactly 5 removes the SKU, since nothing is left to pick.
                    BigDecimal giftQuantityLimit = new BigDecimal(giftBean.getQuantity().intValue());
                    //设置购买的数量大于赠品的数量
                    if (orderLineBean.getSkuUnitQuantity().compareTo(giftQuantityLimit) > 0) {
                        orderLineBean.setQuantityLimit(giftQuantityLimit);
                    }else if (orderLineBean.getSkuUnitQuantity().compareTo(giftQuantityLimit) < 0) {
                        //赠品的数量大于购买的数量
                        BigDecimal recommendQuantity = giftQuantityLimit.subtract(orderLineBean.getSkuUnitQuantity());
                        giftBean.setQuantity(recommendQuantity.intValue());
                        orderLineBean.setQuantityLimit(recommendQuantity);
                    }else{
                        //相等则删除
                        giftSkuMap.remove(skuCode);
                    }
                }else {
                    //非赠品数量为0
                    orderLineBean.setQuantityLimit(BigDecimal.ZERO);
                }
                // In preview, every line is saved, including lines over their allowance and
                // non-gift lines; only the quantity limit shows what is allowed.
                saveGiftDiscount(orderLineBean, orderComputeResult);
            });
            // Rebuilding the list from the adjusted map shows only SKUs with allowance still left.
            orderComputeResult.setGiftList(new ArrayList<>(giftSkuMap.values()));
        }else{
            giftList.forEach(orderLineBean -> {
                //赠品校验
                String skuCode = orderLineBean.getSkuCode();
                if (giftSkuMap.containsKey(skuCode)) {
                    GiftBean giftBean = giftSkuMap.get(skuCode);
                    BigDecimal giftQuantityLimit = new BigDecimal(giftBean.getQuantity().intValue());
                    // Outside preview, a line above its allowance publishes error code 0001, and a
                    // SKU with no allowance publishes 0002.
                    if (orderLineBean.getSkuUnitQuantity().compareTo(giftQuantityLimit) > 0) {
                        ExceptionHandler.publish("NROS-SBC-PROMOTION-COMPUTE-0001");
                    }
                } else {
                    ExceptionHandler.publish("NROS-SBC-PROMOTION-COMPUTE-0002");
                }
                saveGiftDiscount(orderLineBean, orderComputeResult);
            });
        }



    }


    /**
     * 保存赠品并分摊：按各活动赠品的数量依次分配该赠品行的优惠件数，并将赠品行实付金额置为0
     */
    private void saveGiftDiscount(OrderLineBean orderLineBean, OrderComputeResult orderComputeResult) {
        Map<String, List<GiftBean>> activeGiftListMap = orderComputeResult.getActiveGiftListMap();
        // Units of this gift line still to be attributed to the activities that granted the SKU.
        BigDecimal discountQuantity = orderLineBean.getSkuUnitQuantity();
        String skuCode = orderLineBean.getSkuCode();
        boolean isBreak = false;
        // Greedy split in the map's key order. For a line of 5 units where activity X grants 3 and
        // Y grants 4, 3 units are recorded against X, then 2 against Y, and the loops stop.
        for (String activeCode : activeGiftListMap.keySet()) {
            List<GiftBean> giftBeanList = activeGiftListMap.get(activeCode);

            for (GiftBean giftBean : giftBeanList) {
                if (!StringUtils.equals(skuCode, giftBean.getSkuCode())) {
                    continue;
                }

                BigDecimal giftQuantityLimit = new BigDecimal(giftBean.getQuantity().intValue());
                BigDecimal currentDiscountQuantity;
                //当优惠件数大于当前赠品分配件数
                if (discountQuantity.compareTo(giftQuantityLimit) > 0) {
                    currentDiscountQuantity = giftQuantityLimit;
                    //待分配优惠数据减去当前分配优惠数量
                    discountQuantity = discountQuantity.subtract(currentDiscountQuantity);
                } else if (discountQuantity.compareTo(giftQuantityLimit) < 0) {
                    currentDiscountQuantity = discountQuantity;
                    isBreak = true;
                } else {
                    currentDiscountQuantity = discountQuantity;
                    isBreak = true;
                }

                BigDecimal originPrice = orderLineBean.getOriginPrice();
                // The discount is units times the line's origin price, for example 2 × 15 = 30.
                BigDecimal currentDiscountAmt = currentDiscountQuantity.multiply(originPrice);
                // A new ActivityBO carrying the gift's activity fields and flagged as
                // gift-or-purchase lets the shared record helpers be reused for each split.
                ActivityBO activityBO = new ActivityBO();
                activityBO.setActiveCode(giftBean.getActiveCode());
                activityBO.setActiveName(giftBean.getActiveName());
                activityBO.setActiveType(giftBean.getActiveType());
                activityBO.setIsGiftOrPurchase(true);
                activityBO.setTotalDiscountAmt(currentDiscountAmt);
                recordDiscount(orderComputeResult, orderLineBean, activityBO, giftBean.getDiscountName(), currentDiscountAmt,
                    DiscountTypeEnum.FULL_GIFT.getState(), currentDiscountQuantity);
                recordEffectiveActivity(orderComputeResult, activityBO);

                if (isBreak) {
                    break;
                }
            }

            if (isBreak) {
                break;
            }
        }

        // The gift line's actual amount is set to zero whether or not any activity matched its
        // SKU.
        BigDecimal realityAmt = BigDecimal.ZERO;
        computeByRealityAmt(orderLineBean,realityAmt);
    }

}
