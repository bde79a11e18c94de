/*
 * Prices redemption-purchase offers, in which SKUs sell at a set price up to a quantity limit, in
 * two stages. For each hit activity, totalDiscountCompute sizes the activity as (original price −
 * purchase price) × limit × loopTimes. When the activity wins its same-type check,
 * discountShareAndRecord publishes its offers into the result, both per activity code and merged
 * per SKU and price. purchaseCompute then checks or trims the order lines bought at those prices
 * against the merged limits. savePurchaseDiscount books each line's discount slice by slice across
 * matching offers.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.impl.discount;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.DiscountTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.compute.model.ActivityBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.ConditionBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.PurchaseBean;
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
 * @description: 换购
 */
public class PurchaseCalculator extends BaseDiscountCalculator {

    /**
     * Each offer adds (original price − purchase price) × order quantity limit, and the sum is
     * scaled by loopTimes. Example: original 30, price 20 and limit 2 give 20; with loopTimes 2
     * the total is 40.
     */
    @Override
    protected BigDecimal totalDiscountCompute(
            ConditionBean hitConditioin,
            BigDecimal totalAmt,
            BigDecimal totalQuantity,
            Integer loopTimes,
            OrderBO orderBO) {

        List<PurchaseBean> purchaseList = hitConditioin.getPurchaseList();

        BigDecimal totalDiscountAmt = BigDecimal.ZERO;
        for (PurchaseBean purchaseBean : purchaseList) {
            BigDecimal originalPrice = new BigDecimal(purchaseBean.getOriginalPrice());
            BigDecimal price = new BigDecimal(purchaseBean.getPrice());
            BigDecimal orderQuantityLimit = new BigDecimal(purchaseBean.getOrderQuantityLimit());
            BigDecimal purchaseDiscountAmt =
                    originalPrice.subtract(price).multiply(orderQuantityLimit);
            totalDiscountAmt = totalDiscountAmt.add(purchaseDiscountAmt);
        }

        return totalDiscountAmt.multiply(new BigDecimal(loopTimes));
    }

    @Override
    protected void discountShareAndRecord(
            ActivityBO hitActivityBO, List<OrderLineBean> needOrderLineList, OrderComputeResult orderComputeResult) {
        List<OrderLineBean> orderLineBeanList = hitActivityBO.getOrderLineList();

        BigDecimal totalDiscountAmt = hitActivityBO.getTotalDiscountAmt();
        BigDecimal totalAmt = hitActivityBO.getTotalAmt();
        Integer loopTimes = hitActivityBO.getLoopTimes();

        // hang a flag to mark the activity is effective to record promotion
        // activity
        boolean isEffective = false;
        for (OrderLineBean orderLineBean : orderLineBeanList) {

            BigDecimal oldRealityAmt = orderLineBean.getActualAmount();
            // Proportional share, as in the other calculators: line amount ÷ activity total to 8
            // decimals HALF_UP, then × total discount. It only feeds the same-type comparison and
            // the activity map, because prices change later in savePurchaseDiscount.
            BigDecimal discountAmt =
                    oldRealityAmt
                            .divide(totalAmt, 8, RoundingMode.valueOf(4))
                            .multiply(totalDiscountAmt);

            Map<String, BigDecimal> activityMap = orderLineBean.getActivityMap();

            // 检测命中活动是否需要活动互斥
            String activityType = hitActivityBO.getActiveType();
            // If an earlier same-type activity left an equal or larger share on this line, the
            // method returns immediately and none of this activity's offers are published.
            if (activityMap.containsKey(activityType)) {
                BigDecimal lastDiscountAmt = activityMap.get(activityType);
                if (lastDiscountAmt.compareTo(discountAmt) >= 0) {
                    return;
                }
            }
            // 实时记录促销方案
            orderLineBean.getActivityMap().put(hitActivityBO.getActiveType(), discountAmt);

            isEffective = true;
        }
        if (isEffective) {
            Map<String, List<PurchaseBean>> activePurchaseListMap =
                    orderComputeResult.getActivePurchaseListMap();
            // 汇总预占
            Map<String, PurchaseBean> purchaseSkuMap = orderComputeResult.getPurchaseSkuMap();

            ConditionBean hitConditioin = hitActivityBO.getHitCondition();
            List<PurchaseBean> purchaseList = hitConditioin.getPurchaseList();
            // Stamps the condition's own beans with the activity's identity and discount name, and
            // multiplies their limit by loopTimes in place. savePurchaseDiscount later reads these
            // fields to build its records.
            purchaseList.forEach(
                    purchaseBean -> {
                        purchaseBean.setActiveType(hitActivityBO.getActiveType());
                        purchaseBean.setActiveName(hitActivityBO.getActiveName());
                        purchaseBean.setActiveCode(hitActivityBO.getActiveCode());
                        purchaseBean.setOrderQuantityLimit(
                                purchaseBean.getOrderQuantityLimit() * loopTimes);
                        purchaseBean.setDiscountName(hitConditioin.getDiscountName());
                    });

            // Keyed by active code, so publishing the same code again replaces its earlier list.
            // savePurchaseDiscount walks this map to split a line across offers.
            activePurchaseListMap.put(hitActivityBO.getActiveCode(), purchaseList);

            List<PurchaseBean> allPurchaseList = orderComputeResult.getPurchaseList();
            // The appended list is replaced with the values of purchaseSkuMap at the end of this
            // block.
            allPurchaseList.addAll(purchaseList);

            // Merging uses the key "skuCode-price", so the same SKU at two purchase prices stays
            // separate. Only this activity's new limits are merged; entries merged earlier are not
            // walked again.
            purchaseList.forEach(
                    purchaseBean -> {
                        StringBuilder keyStr = new StringBuilder();
                        keyStr.append(purchaseBean.getSkuCode())
                                .append("-")
                                .append(purchaseBean.getPrice());
                        String key = keyStr.toString();
                        if (purchaseSkuMap.containsKey(key)) {
                            PurchaseBean purchase = purchaseSkuMap.get(key);
                            purchase.setOrderQuantityLimit(
                                    purchase.getOrderQuantityLimit() + purchaseBean.getOrderQuantityLimit());
                        } else {
                            // The first bean for a key enters the map as the same instance held in
                            // activePurchaseListMap. Later merges for that key therefore also
                            // raise the limit seen through that activity's list. Example: limits 2
                            // and then 3 for one key leave 5 on the first activity's bean.
                            purchaseSkuMap.put(key, purchaseBean);
                        }
                    });

            orderComputeResult.setPurchaseList(new ArrayList<>(purchaseSkuMap.values()));
        }
    }

    /**
     * Applies the chosen purchase lines against purchaseSkuMap, which discountShareAndRecord
     * fills. Lines match on the text "skuCode-actualPrice", so the line's price must print exactly
     * like the offer's price. Preview adjusts quantity hints; otherwise limits are enforced
     * through error codes. Every line then goes to savePurchaseDiscount.
     */
    public void purchaseCompute(
            List<OrderLineBean> purchaseList, OrderComputeResult orderComputeResult, Boolean isPreview) {
        Map<String, PurchaseBean> purchaseSkuMap = orderComputeResult.getPurchaseSkuMap();
        // 预览
        if (isPreview) {
            purchaseList.forEach(
                    orderLineBean -> {
                        StringBuilder keyStr = new StringBuilder();
                        keyStr.append(orderLineBean.getSkuCode())
                                .append("-")
                                .append(orderLineBean.getActualPrice());
                        String key = keyStr.toString();
                        if (purchaseSkuMap.containsKey(key)) {
                            PurchaseBean purchaseBean = purchaseSkuMap.get(key);
                            BigDecimal purchaseQuantityLimit =
                                    new BigDecimal(purchaseBean.getOrderQuantityLimit());
                            // Preview cases for a limit of 3: quantity 5 sets the line's hint to
                            // 3. Quantity 1 sets both the hint and the merged offer's limit to the
                            // 2 still available, and intValue drops any fraction. Quantity 3 uses
                            // the whole limit and removes the key, so the rebuilt list no longer
                            // offers it.
                            if (orderLineBean.getSkuUnitQuantity().compareTo(purchaseQuantityLimit) > 0) {
                                // 商品超过限购件数
                                orderLineBean.setQuantityLimit(purchaseQuantityLimit);
                            } else if (orderLineBean.getSkuUnitQuantity().compareTo(purchaseQuantityLimit) < 0) {
                                BigDecimal recommendQuantity =
                                        purchaseQuantityLimit.subtract(orderLineBean.getSkuUnitQuantity());
                                purchaseBean.setOrderQuantityLimit(recommendQuantity.intValue());
                                orderLineBean.setQuantityLimit(recommendQuantity);
                            } else {
                                purchaseSkuMap.remove(key);
                            }
                        } else {
                            // 商品不在限购中
                            orderLineBean.setQuantityLimit(BigDecimal.ZERO);
                        }
                        // Runs after the limit update above and reads limits from
                        // activePurchaseListMap, whose beans may be the same instances as those in
                        // purchaseSkuMap.
                        savePurchaseDiscount(orderLineBean, orderComputeResult, isPreview);
                    });
            // Rebuilt after all lines, so the preview returns only offers that still have quantity
            // left.
            orderComputeResult.setPurchaseList(new ArrayList<>(purchaseSkuMap.values()));
        } else {
            purchaseList.forEach(
                    orderLineBean -> {
                        StringBuilder keyStr = new StringBuilder();
                        keyStr.append(orderLineBean.getSkuCode())
                                .append("-")
                                .append(orderLineBean.getActualPrice());
                        String key = keyStr.toString();
                        if (purchaseSkuMap.containsKey(key)) {
                            PurchaseBean purchaseBean = purchaseSkuMap.get(key);
                            BigDecimal purchaseQuantityLimit =
                                    new BigDecimal(purchaseBean.getOrderQuantityLimit());

                            // Outside preview, a quantity above the limit reports code 0004 and a
                            // line with no matching offer reports 0005. Equal or lower quantities
                            // pass, and the merged limit is not reduced.
                            if (orderLineBean.getSkuUnitQuantity().compareTo(purchaseQuantityLimit) > 0) {
                                // 商品超过限购件数
                                ExceptionHandler.publish("NROS-SBC-PROMOTION-COMPUTE-0004");
                            }
                        } else {
                            // 商品不在限购中
                            ExceptionHandler.publish("NROS-SBC-PROMOTION-COMPUTE-0005");
                        }
                        savePurchaseDiscount(orderLineBean, orderComputeResult, isPreview);
                    });
        }
    }

    /**
     * Splits a line's unit quantity across matching offers in activePurchaseListMap order. Each
     * offer takes up to its limit, any remainder moves to the next offer, and the walk stops once
     * the remainder fits. Example: quantity 5, offers with limits 2 and 5 at price 20, origin
     * price 30. The first slice of 2 books (30 − 20) × 2 = 20, and the second slice of 3 books 30.
     */
    private void savePurchaseDiscount(
            OrderLineBean orderLineBean, OrderComputeResult orderComputeResult, Boolean isPreview) {

        Map<String, List<PurchaseBean>> activePurchaseListMap =
                orderComputeResult.getActivePurchaseListMap();
        BigDecimal discountQuantity = orderLineBean.getSkuUnitQuantity();
        // 商品实扣价
        BigDecimal purchasePrice = null;
        StringBuilder orderLinekeyStr = new StringBuilder();
        orderLinekeyStr.append(orderLineBean.getSkuCode()).append("-").append(orderLineBean.getActualPrice());
        String orderLineKey = orderLinekeyStr.toString();
        boolean isBreak = false;
        // Both loops stop together through isBreak, because an inner break leaves only the inner
        // loop.
        for (String activeCode : activePurchaseListMap.keySet()) {
            List<PurchaseBean> purchaseBeanList = activePurchaseListMap.get(activeCode);

            for (PurchaseBean purchaseBean : purchaseBeanList) {
                StringBuilder purchaseKeyStr = new StringBuilder();
                purchaseKeyStr.append(purchaseBean.getSkuCode()).append("-").append(purchaseBean.getPrice());
                String purchaseKey = purchaseKeyStr.toString();
                if (!StringUtils.equals(orderLineKey, purchaseKey)) {
                    continue;
                }

                BigDecimal purchaseQuantityLimit =
                        new BigDecimal(purchaseBean.getOrderQuantityLimit());
                BigDecimal currentDiscountQuantity;
                // A quantity above the limit consumes the full limit and keeps the rest for the
                // next matching offer. The equal and lower cases are handled the same way and end
                // the walk.
                if (discountQuantity.compareTo(purchaseQuantityLimit) > 0) {
                    currentDiscountQuantity = purchaseQuantityLimit;
                    discountQuantity = discountQuantity.subtract(currentDiscountQuantity);
                } else if (discountQuantity.compareTo(purchaseQuantityLimit) < 0) {
                    currentDiscountQuantity = discountQuantity;
                    isBreak = true;
                } else {
                    currentDiscountQuantity = discountQuantity;
                    isBreak = true;
                }

                BigDecimal originPrice = orderLineBean.getOriginPrice();
                BigDecimal originAmt = currentDiscountQuantity.multiply(originPrice);

                purchasePrice = new BigDecimal(purchaseBean.getPrice());
                BigDecimal actualAmt = currentDiscountQuantity.multiply(purchasePrice);
                BigDecimal currentDiscountAmt = originAmt.subtract(actualAmt);

                // A fresh ActivityBO for each slice carries only the identity, the
                // gift-or-purchase flag and the slice discount, so each slice is recorded and
                // marked effective on its own.
                ActivityBO activityBO = new ActivityBO();
                activityBO.setActiveCode(purchaseBean.getActiveCode());
                activityBO.setActiveName(purchaseBean.getActiveName());
                activityBO.setActiveType(purchaseBean.getActiveType());
                activityBO.setIsGiftOrPurchase(true);
                activityBO.setTotalDiscountAmt(currentDiscountAmt);
                recordDiscount(
                        orderComputeResult,
                        orderLineBean,
                        activityBO,
                        purchaseBean.getDiscountName(),
                        currentDiscountAmt,
                        DiscountTypeEnum.FULL_PURCHASE.getState(),
                        currentDiscountQuantity);
                recordEffectiveActivity(orderComputeResult, activityBO);
                if (isBreak) {
                    break;
                }
            }
            if (isBreak) {
                break;
            }
        }
        // Any match sets the line's real amount to purchase price × full unit quantity, and that
        // includes units beyond all matched limits. In the example above this is 20 × 5 = 100.
        // With no match outside preview, code 0005 is reported.
        if (purchasePrice != null) {
            BigDecimal realityAmt = purchasePrice.multiply(orderLineBean.getSkuUnitQuantity());
            computeByRealityAmt(orderLineBean, realityAmt);
        } else {
            if (!isPreview) {
                ExceptionHandler.publish("NROS-SBC-PROMOTION-COMPUTE-0005");
            }
        }
    }
}
