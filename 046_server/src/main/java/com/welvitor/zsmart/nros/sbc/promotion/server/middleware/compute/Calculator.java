/*
 * Computes promotion results for every order in a request. execute runs orderCompute on each order
 * and then totals amounts that computing has written onto the order. orderCompute first calls
 * orderInit, which prices each line and sorts the lines into normal, excluded, gift and exchange
 * lists. It then runs one reflectively created calculator per activity type over the normal lines,
 * then the gift and exchange calculators. Last, orderResultSummary rebuilds the order's line list,
 * activity records and payable amount. The OrderBO and its lines are changed in place, and the
 * param's shared activity list is sorted in place.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.welvitor.zsmart.nros.base.util.ExceptionUtil;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.constant.ComputeContants;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.ComputeConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.ActiveTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.ItemTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.YesOrNoEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.compute.model.ActivityBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.impl.discount.GiftCalculator;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.impl.discount.PurchaseCalculator;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.ComputeParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.ComputeResult;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.OrderComputeResult;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderActiveRecordBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderLineBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 计算入口.
 */

public class Calculator {
    private static final Logger logger = LoggerFactory.getLogger(Calculator.class);

    /**
     * main entrance.
     *
     * @param computeParam compute param
     * @return ComputeResult
     */
    public static ComputeResult execute(ComputeParam computeParam) {
        ComputeResult computeResult = new ComputeResult();
        List<OrderComputeResult> orderComputeResultList = new ArrayList<>();
        List<OrderBO> shopOrderBOList = computeParam.getOrderList();
        BigDecimal originalTotalAmt = BigDecimal.ZERO;
        BigDecimal realityTotalAmt = BigDecimal.ZERO;
        List<OrderActiveRecordBean> activeRecordList = new ArrayList<>();

        // An empty order list yields zero totals and empty result lists.
        for (OrderBO orderBO : shopOrderBOList) {
            //订单计算
            OrderComputeResult orderComputeResult = orderCompute(computeParam, orderBO);
            orderComputeResultList.add(orderComputeResult);
            // These amounts are read only after orderCompute because orderInit sets the order
            // amount and orderResultSummary sets the actual amount and activity records on this
            // same OrderBO; reading them earlier would return the caller's values.
            originalTotalAmt = originalTotalAmt.add(orderBO.getAmount());
            realityTotalAmt = realityTotalAmt.add(orderBO.getActualAmount());
            if (!CollectionUtils.isEmpty(orderBO.getOrderActiveRecordList())) {
                activeRecordList.addAll(orderBO.getOrderActiveRecordList());
            }
        }
        computeResult.setOrderComputeResultList(orderComputeResultList);
        computeResult.setOriginalTotalAmt(originalTotalAmt);
        computeResult.setActiveRecordList(activeRecordList);
        computeResult.setRealityTotalAmt(realityTotalAmt);
        return computeResult;
    }

    /**
     * order compute.
     *
     * @param computeParam compute param
     * @param orderBO order
     * @return OrderComputeResult
     */
    private static OrderComputeResult orderCompute(ComputeParam computeParam, OrderBO orderBO) {

        // Only this list is handed to the activity calculators; orderInit puts excluded, gift and
        // exchange lines into the other three lists instead.
        List<OrderLineBean> needOrderLineBeanList = new ArrayList<>();
        List<OrderLineBean> noNeedOrderLineBeanList = new ArrayList<>();
        List<OrderLineBean> giftList = new ArrayList<>();
        List<OrderLineBean> purchaseList = new ArrayList<>();

        //init
        orderInit(orderBO, needOrderLineBeanList, noNeedOrderLineBeanList, giftList, purchaseList);
        //init orderComputeResult
        OrderComputeResult orderComputeResult = new OrderComputeResult();
        // Every collection starts empty. The activity, gift and exchange calculators receive this
        // result and write into it, and orderResultSummary later reads effectiveTypeActivityMap
        // and singleActivityMap from it.
        orderComputeResult.setOrder(orderBO);
        orderComputeResult.setOrderLineBeanList(Lists.newArrayList());
        orderComputeResult.setOrderPromotionList(Lists.newArrayList());
        orderComputeResult.setGiftCouponList(Lists.newArrayList());
        orderComputeResult.setGiftList(Lists.newArrayList());
        orderComputeResult.setPurchaseList(Lists.newArrayList());
        orderComputeResult.setEffectiveTypeActivityMap(Maps.newHashMap());
        orderComputeResult.setEffectiveActivityMap(Maps.newHashMap());
        orderComputeResult.setGiftSkuMap(Maps.newHashMap());
        orderComputeResult.setActiveGiftListMap(Maps.newLinkedHashMap());
        orderComputeResult.setPurchaseSkuMap(Maps.newHashMap());
        orderComputeResult.setActivePurchaseListMap(Maps.newLinkedHashMap());
        orderComputeResult.setGiftCouponMap(Maps.newHashMap());
        orderComputeResult.setSingleActivityMap(Maps.newHashMap());

        //sort activities
        List<ActivityBO> activityBOList = computeParam.getActivityBOList();
        // Sorts the param's own list in place by ActivityBO's natural ordering, so every later
        // order in the same request sees it already sorted and activities within each type keep
        // that order.
        Collections.sort(activityBOList);

        //activities classified by type
        Map<String, List<ActivityBO>> activityListMap = new LinkedHashMap<>();

        // The LinkedHashMap keeps types in the order their first activity appears in the sorted
        // list, and that is also the order in which the type calculators run.
        for (ActivityBO activityBO : activityBOList) {
            String activityType = activityBO.getActiveType();
            if (activityListMap.containsKey(activityType)) {
                List<ActivityBO> tmpActivityList = activityListMap.get(activityType);
                tmpActivityList.add(activityBO);

            } else {
                List<ActivityBO> tmpActivityList = new ArrayList<>();
                tmpActivityList.add(activityBO);
                activityListMap.put(activityType, tmpActivityList);
            }
        }

        //各种活动分别计算
        Map<String, String> activityTypeImplConfig =
                ComputeContants.computeImplClassConfig.get("ACTIVITY_TYPE_COMPUTE_IMPL_KEY");
        activityListMap.keySet().forEach(
            activityType -> {
                // The class name for each type comes from the config map stored under
                // ACTIVITY_TYPE_COMPUTE_IMPL_KEY.
                String classPath = activityTypeImplConfig.get(activityType);
                //通过对应活动的处理类分别计算
                try {
                    // A fresh calculator is created per type for every order, which needs a
                    // no-argument constructor. A reflective failure is logged and only that type's
                    // activities are skipped; the remaining types still run.
                    BaseActivityCalculator activityCalculator =
                            (BaseActivityCalculator) Class.forName(classPath).newInstance();
                    activityCalculator.mainProcess(computeParam, activityListMap.get(activityType),
                            orderComputeResult, activityType, needOrderLineBeanList);
                } catch (ReflectiveOperationException ex) {
                    logger.error("活动计算实现类反射异常：{}", ExceptionUtil.getStackTrace(ex));
                }

            }
        );

        //礼品计算
        if (!CollectionUtils.isEmpty(giftList)) {
            // Gift lines are computed after all activity types, so they see whatever those
            // calculators wrote into the result; the preview flag is passed through unchanged.
            GiftCalculator calculator = new GiftCalculator();
            calculator.giftCompute(giftList, orderComputeResult, computeParam.getIsPreview());
        }

        //换购商品计算
        if (!CollectionUtils.isEmpty(purchaseList)) {
            // Exchange lines are computed after gifts, against the same shared result.
            PurchaseCalculator calculator = new PurchaseCalculator();
            calculator.purchaseCompute(purchaseList, orderComputeResult, computeParam.getIsPreview());
        }


        //结果汇总
        orderComputeResult.getOrderLineBeanList().addAll(needOrderLineBeanList);
        orderComputeResult.getOrderLineBeanList().addAll(noNeedOrderLineBeanList);
        orderComputeResult.getOrderLineBeanList().addAll(giftList);
        orderComputeResult.getOrderLineBeanList().addAll(purchaseList);
        orderResultSummary(orderComputeResult);

        return orderComputeResult;
    }

    /**
     * summary result.
     *
     * @param orderComputeResult orderComputeResult
     */
    private static void orderResultSummary(OrderComputeResult orderComputeResult) {

        //汇总订单层信息
        OrderBO orderBO = orderComputeResult.getOrder();
        // Swaps the order's lines for the merged list so the total below covers every line,
        // including excluded, gift and exchange ones.
        orderComputeResult.getOrder().setOrderLineList(orderComputeResult.getOrderLineBeanList());

        List<OrderActiveRecordBean> orderActiveRecordList = new ArrayList<>();
        //汇总活动信息
        Map<String, ActivityBO> effectiveTypeActivityMap = orderComputeResult.getEffectiveTypeActivityMap();
        // Builds one record per active type from the activity stored for it in
        // effectiveTypeActivityMap, stamped with this order's number, shop, channel and member
        // card.
        effectiveTypeActivityMap.keySet().forEach(activeType -> {

            ActivityBO activityBO = effectiveTypeActivityMap.get(activeType);
            OrderActiveRecordBean orderActiveRecordBean = ComputeConvertor.INSTANCE.activeToOrderActiveRecord(activityBO);
            orderActiveRecordBean.setOrderNo(orderBO.getOrderNo());
            orderActiveRecordBean.setStoreCode(orderBO.getShopCode());
            orderActiveRecordBean.setChannelCode(orderBO.getChannelId());
            orderActiveRecordBean.setMemberId(orderBO.getMemberCardId());
            // Records of the single-item type get their name replaced by the enum's name followed
            // by "活动", instead of the activity's own name.
            if (StringUtils.equals(activeType, ActiveTypeEnum.SINGLE.getState())) {
                orderActiveRecordBean.setActiveName(ActiveTypeEnum.SINGLE.getName() + "活动");
            }
            orderActiveRecordList.add(orderActiveRecordBean);
        });

        orderBO.setOrderActiveRecordList(orderActiveRecordList);

        BigDecimal totalAmountAfterDiscount = BigDecimal.ZERO;
        //汇总明细信息

        Map<Long, List<ActivityBO>> singleActivityMap = orderComputeResult.getSingleActivityMap();
        for (OrderLineBean orderLineBean : orderBO.getOrderLineList()) {
            totalAmountAfterDiscount = totalAmountAfterDiscount.add(orderLineBean.getActualAmount());

            //汇总单品活动信息
            if (singleActivityMap.containsKey(orderLineBean.getOrderLineId())) {
                List<ActivityBO> singleActivityList = singleActivityMap.get(orderLineBean.getOrderLineId());
                orderLineBean.setSingleActivityList(singleActivityList);
            }
        }

        //实付 = 商品总实付 + 运费 - 积分抵扣金额 - 舍余金额
        BigDecimal actualAmount = totalAmountAfterDiscount.add(orderBO.getShipmentFee())
                .subtract(orderBO.getDeductionPointAmount()).subtract(orderBO.getLostAmount());
        // For example, line actuals totalling 90, shipping 10, point deduction 5 and lost amount
        // 0.3 give 90 + 10 - 5 - 0.3 = 104.7. The three extra values are never null here because
        // orderInit defaulted them to zero.
        orderBO.setActualAmount(actualAmount);

    }

    /**
     * prepare data for computing.
     *
     * @param orderBO order
     * @param orderLineBeanList order detail
     * @param noNeedOrderLineBeanList order detail that needs no compute
     * @param giftList gift list
     * @param purchaseList purchase list
     */
    private static void orderInit(OrderBO orderBO, List<OrderLineBean> orderLineBeanList,
                                  List<OrderLineBean> noNeedOrderLineBeanList, List<OrderLineBean> giftList,
                                  List<OrderLineBean> purchaseList) {

        BigDecimal amount = BigDecimal.ZERO;
        // Each line's amount, actual amount, discount amount and discount ratio are reset here, so
        // values left from any earlier computation are overwritten.
        for (OrderLineBean orderLineBean : orderBO.getOrderLineList()) {
            //初始化计算
            BigDecimal originalAmt = orderLineBean.getSkuQuantity().multiply(orderLineBean.getOriginPrice());
            //未参与活动商品的原始价格，此时金额相同
            BigDecimal skuPrice = orderLineBean.getSkuPrice();
            BigDecimal actualPrice = orderLineBean.getActualPrice();
            // The actual amount starts as quantity times skuPrice. The order amount adds this
            // value for every line before the gift and exchange override below, so gift and
            // exchange lines count at skuPrice in the order total. For example, 2 at 30 adds 60
            // even when actualPrice is 0.
            BigDecimal actualAmount = orderLineBean.getSkuQuantity().multiply(skuPrice);
            //初始化实付金额
            amount = amount.add(actualAmount);
            if (StringUtils.equals(orderLineBean.getItemType(), ItemTypeEnum.GIFT.getState())
                    || StringUtils.equals(orderLineBean.getItemType(), ItemTypeEnum.EXCHANGE.getState())) {
                // Gift and exchange lines take their line actual from actualPrice instead;
                // quantity 2 at actualPrice 5 gives 10.
                actualAmount = orderLineBean.getSkuQuantity().multiply(actualPrice);
            }
            // Rounds to 8 places with RoundingMode.valueOf(4), which is HALF_UP, then scales to a
            // percentage; an actual 85 against an original 100 gives 0.85000000, times 100 is 85.
            // A zero original amount, from zero quantity or zero origin price, gives 100, as a line
            // without discount does.
            BigDecimal discount = originalAmt.signum() == 0 ? new BigDecimal(100) : actualAmount.divide(originalAmt, 8,
                    RoundingMode.valueOf(4)).multiply(new BigDecimal(100));
            // Original 100 with actual 85 gives totalDiscountAmt 15 and discount 85.
            orderLineBean.setAmount(originalAmt);
            orderLineBean.setActualAmount(actualAmount);
            //折扣金额
            orderLineBean.setTotalDiscountAmt(originalAmt.subtract(actualAmount));
            //折扣比例
            orderLineBean.setDiscount(discount);
            //初始化订单项单品活动
            orderLineBean.setSingleActivityList(new ArrayList<>());

            //设置不需要计算标识的订单项列表
            if (StringUtils.equals(orderLineBean.getAdjustLable(), YesOrNoEnum.YES.getValue())) {
                // The adjust label is checked first, so a gift or exchange line marked YES goes
                // only to this list and is never passed to the gift or exchange calculator.
                noNeedOrderLineBeanList.add(orderLineBean);

            } else if (StringUtils.equals(orderLineBean.getItemType(), ItemTypeEnum.GIFT.getState())) {
                //礼品订单项
                giftList.add(orderLineBean);

            } else if (StringUtils.equals(orderLineBean.getItemType(), ItemTypeEnum.EXCHANGE.getState())) {
                //换购订单项
                purchaseList.add(orderLineBean);
            } else {
                // Everything else, including lines with a null or unknown item type, goes to the
                // list that the activity calculators receive.
                orderLineBeanList.add(orderLineBean);
            }
        }
        // Holds the sum of quantity times skuPrice over all lines, excluded ones included.
        orderBO.setAmount(amount);

        //初始化运费
        orderBO.setShipmentFee(orderBO.getShipmentFee() == null ? BigDecimal.ZERO : orderBO.getShipmentFee());
        // Copies the fee after null defaulting and before any calculator runs, so the
        // pre-promotion fee stays available.
        orderBO.setOldShipmentFee(orderBO.getShipmentFee());

        //初始化舍余金额
        orderBO.setLostAmount(orderBO.getLostAmount() == null ? BigDecimal.ZERO : orderBO.getLostAmount());

        //积分抵扣金额
        orderBO.setDeductionPointAmount(orderBO.getDeductionPointAmount() == null ? BigDecimal.ZERO
                : orderBO.getDeductionPointAmount());

        //初始化实付
        orderBO.setActualAmount(amount);
        // Reset to empty; orderResultSummary later replaces it with the records built in this run.
        orderBO.setOrderActiveRecordList(Lists.newArrayList());
    }


}
