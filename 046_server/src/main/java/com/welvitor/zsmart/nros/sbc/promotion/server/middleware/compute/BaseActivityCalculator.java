/*
 * Filters and applies promotion activities for one order. Each activity type extends this class
 * and supplies its own hit check. mainProcess first drops order lines that already carry an
 * exclusive single-item promotion. It then screens each activity on channel, store, status, rule
 * presence, time and member scope, and passes the survivors to the subclass's hitActivity. The
 * shared hitActivity helper sums the lines, picks the rule condition that matches, loads the
 * discount calculator named by the rule's discount type, and keeps the activity only if its
 * discount is positive. Hit activities are then sorted: every single-item activity is applied,
 * while any other type applies only the first one.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.base.util.ExceptionUtil;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.constant.ComputeContants;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.ActiveTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.ConditionLoopEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.ConditionTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.CouponStatusEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.PromotionStateEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.SellUnitEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.UserScopeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.YesOrNoEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.compute.model.ActivityBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model.CouponBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model.CouponReceiveRecordsBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.PromotionBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.ConditionBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.RuleBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.ComputeParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.OrderComputeResult;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderLineBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderPromotionBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 活动抽象处理类
 */
public abstract class BaseActivityCalculator extends BaseCalculator {

    private static final Logger logger = LoggerFactory.getLogger(BaseActivityCalculator.class);

    /**
     * 活动计算主流程 1.订单行过滤 去除已参与单品活动且单品活动与其它类型活动互斥的订单行 2.活动过滤 满足活动规则及时间等 3.活动命中
     * 
     * @param computeParam
     * @param activityBOList
     * @param orderComputeResult
     * @param activityType
     * @param orderLineBeanList
     */
    protected void mainProcess(ComputeParam computeParam, List<ActivityBO> activityBOList,
            OrderComputeResult orderComputeResult, String activityType, List<OrderLineBean> orderLineBeanList) {
        // needOrderLineList is filled once by orderLineFilter, then handed both to every hit check
        // and to discountShareAndRecord, so all activities in this pass see the same filtered
        // lines.
        OrderBO orderBO = orderComputeResult.getOrder();
        List<OrderLineBean> needOrderLineList = new ArrayList<>();

        // 检测是否为VIP用户,如果非VIP用户，过滤VIP行享活动
        Boolean isVip = false;
        // Membership is judged only by a member card id being present; the member level check in
        // activityFilter then reads the order's category and level.
        if (orderBO.getMemberCardId() != null) {
            isVip = true;
        }

        // 订单行过滤
        orderLineFilter(orderLineBeanList, needOrderLineList, orderComputeResult);

        // 命中活动列表
        List<ActivityBO> hitActivityList = new ArrayList<>();

        // 规则满足活动过滤和命中
        for (ActivityBO activityBO : activityBOList) {
            // filter..,满足规则后，活动命中结构信息记入hitActivityList
            if (!activityFilter(activityBO, orderBO, isVip, computeParam.getRuleMap()))
                continue;
            // hit...

            hitActivity(computeParam, orderComputeResult, activityBO, needOrderLineList, hitActivityList);
        }

        // 同一类型的活动按照指定规则排序
        Collections.sort(hitActivityList);

        // 活动优惠分摊 and 优惠记录
        if (!CollectionUtils.isEmpty(hitActivityList)) {
            // Sorting has already happened, so for any non-single type only hitActivityList.get(0)
            // is shared and recorded; with three hit order discounts, the other two are dropped.
            if (StringUtils.equals(activityType, ActiveTypeEnum.SINGLE.getState())) {
                // 单品活动每个活动应用于一个订单行
                Map<Long, List<ActivityBO>> singleActivityMap = new HashMap<>();
                for (ActivityBO hitActivityBO : hitActivityList) {
                    if (singleActivityMap.containsKey(hitActivityBO.getSingleOrderLineId())) {
                        List<ActivityBO> singleActivityList = singleActivityMap.get(hitActivityBO.getSingleOrderLineId());
                        singleActivityList.add(hitActivityBO);
                    } else {
                        List<ActivityBO> singleActivityList = new ArrayList<>();
                        singleActivityList.add(hitActivityBO);
                        singleActivityMap.put(hitActivityBO.getSingleOrderLineId(), singleActivityList);
                    }
                    // Every single activity is shared and recorded in sorted order, each against
                    // the same needOrderLineList.
                    BaseDiscountCalculator calculator = hitActivityBO.getCalculator();
                    calculator.discountShareAndRecord(hitActivityBO, needOrderLineList, orderComputeResult);
                }
                // The map is written to the result only when at least one single activity hit, and
                // it replaces any map set before.
                orderComputeResult.setSingleActivityMap(singleActivityMap);

            } else {
                // The calculator was stored on the activity by ruleDiscountCompute when it hit, so
                // it is present for every entry of hitActivityList.
                ActivityBO hitActivityBO = hitActivityList.get(0);
                BaseDiscountCalculator calculator = hitActivityBO.getCalculator();
                calculator.discountShareAndRecord(hitActivityBO, needOrderLineList, orderComputeResult);
            }
        }
    }

    /**
     * 活动命中，每种活动类型的命中判断流程
     * 
     * @param computeParam
     * @param orderComputeResult
     * @param activityBO
     * @param needOrderLineList
     * @param hitActivityList
     */
    protected abstract void hitActivity(ComputeParam computeParam, OrderComputeResult orderComputeResult,
            ActivityBO activityBO, List<OrderLineBean> needOrderLineList, List<ActivityBO> hitActivityList);

    /**
     * 订单行过滤 去除已参与单品活动且单品活动与其它类型活动互斥的订单行
     * 
     * @param orderLineBeanList
     * @param needOrderLineList
     * @param orderComputeResult
     */
    protected void orderLineFilter(List<OrderLineBean> orderLineBeanList, List<OrderLineBean> needOrderLineList,
            OrderComputeResult orderComputeResult) {
        // These are the promotion records appended by recordDiscount in earlier passes; a null or
        // empty list excludes no lines.
        List<OrderPromotionBean> orderPromotionList = orderComputeResult.getOrderPromotionList();

        // Keyed by order line id; only the keys are read.
        Map<Long, String> exclusiveDiscountMap = new HashMap<>();

        // 不命中已参与单品活动，且单品活动与其它类型活动互斥的订单行
        if (!CollectionUtils.isEmpty(orderPromotionList)) {
            orderPromotionList.forEach(orderPromotionBean -> {
                if (StringUtils.equals(orderPromotionBean.getActiveType(), ActiveTypeEnum.SINGLE.getState())
                        && StringUtils.equals(orderPromotionBean.getExclusiveWithOther(), YesOrNoEnum.YES.getValue())) {
                    exclusiveDiscountMap.put(orderPromotionBean.getOrderLineId(), "");
                }
            });
        }

        // Lines are appended to the caller's list, which is not cleared first.
        if (exclusiveDiscountMap.isEmpty()) {
            needOrderLineList.addAll(orderLineBeanList);
        } else {
            for (OrderLineBean orderLineBean : orderLineBeanList) {
                if (!exclusiveDiscountMap.containsKey(orderLineBean.getOrderLineId())) {
                    needOrderLineList.add(orderLineBean);
                }
            }
        }
    }

    /**
     * 活动过滤 1.活动有效时间 2.下单渠道,下单门店 3.用户
     * 
     * @param activityBO
     * @param orderBO
     * @param isVip
     * @param ruleMap
     * @return
     */
    private Boolean activityFilter(ActivityBO activityBO, OrderBO orderBO, Boolean isVip, Map<Long, RuleBO> ruleMap) {
        // One timestamp is taken so that every time check in this call compares against the same
        // moment.
        Date now = new Date();

        // 下单渠道是否满足
        JSONArray channels = activityBO.getChannel();
        // A null or empty channel list allows any channel; otherwise the order's channel id must
        // be in it.
        if (!CollectionUtils.isEmpty(channels)) {
            if (!channels.contains(orderBO.getChannelId())) {
                return false;
            }
        }

        // 门店场景是否满足
        JSONArray storeCodes = activityBO.getStoreCode();
        // A null or empty store list allows any store, just as for channels.
        if (!CollectionUtils.isEmpty(storeCodes)) {
            if (!storeCodes.contains(orderBO.getShopCode())) {
                return false;
            }
        }

        // 优惠券活动要额外校验，优惠券有效.优惠券存在
        if (StringUtils.equals(ActiveTypeEnum.COUPON.getState(), activityBO.getActiveType())
                || StringUtils.equals(ActiveTypeEnum.FREIGHT_COUPON.getState(), activityBO.getActiveType())) {
            // Coupon and freight-coupon activities are cast to CouponBO here; every other type is
            // cast to PromotionBO below.
            CouponBO couponBO = (CouponBO) activityBO;
            // 优惠券发放状态是否为激活状态
            if (!StringUtils.equals(CouponStatusEnum.ACTIVATED.getState(), couponBO.getCouponStatus())) {
                return false;
            }

            // The coupon's rule must be present in the rule map from computeParam, or the coupon
            // is dropped.
            if (!ruleMap.containsKey(couponBO.getRuleId())) {
                return false;
            }

            // 优惠券要校验多个发放记录中是否能找到一个符合要求的，对于同一个优惠券，同一笔订单只需要找出一个发放记录使用即可
            List<CouponReceiveRecordsBean> couponReceiveRecordsList = couponBO.getCouponReceiveRecordsList();
            if (CollectionUtils.isEmpty(couponReceiveRecordsList)) {
                return false;
            }

            // The records are sorted in place by their own ordering, and the first one whose use
            // window contains now is kept. Both ends are inclusive, so a record ending at exactly
            // this moment still counts.
            Collections.sort(couponReceiveRecordsList);
            List<CouponReceiveRecordsBean> effectiveList = new ArrayList<>();
            for (CouponReceiveRecordsBean couponReceiveRecords : couponReceiveRecordsList) {
                // 优惠券有效时间
                if (couponReceiveRecords.getUseStartTime().getTime() <= now.getTime()
                        && couponReceiveRecords.getUseEndTime().getTime() >= now.getTime()) {
                    effectiveList.add(couponReceiveRecords);
                    break;
                }
            }

            if (effectiveList.size() == 0) {
                return false;
            }

            // The coupon's record list is replaced with the single chosen record, so later code
            // sees only that record; the change stays on the coupon object.
            couponBO.setCouponReceiveRecordsList(effectiveList);
        } else {
            PromotionBO promotionBO = (PromotionBO) activityBO;

            // 状态是否启用
            if (!StringUtils.equals(PromotionStateEnum.ENABLE.getState(), promotionBO.getPromotionState())) {
                return false;
            }

            if (!ruleMap.containsKey(promotionBO.getRuleId())) {
                return false;
            }

            // 活动时间
            if (promotionBO.getStartTime().getTime() > now.getTime() || promotionBO.getEndTime().getTime() < now.getTime()) {
                // Reached when now is before the start or after the end; a start or end equal to
                // now passes.
                return false;
            }

            // 活动时段
            if (StringUtils.isNotBlank(promotionBO.getStartPoint()) && StringUtils.isNotBlank(promotionBO.getEndPoint())) {
                // A daily time slot is checked only when both points are non-blank. Each bound is
                // built from today's date, a space and the point string, then parsed by
                // DateUtil.strToDate; now must lie between the two bounds, inclusive.
                String startPoint = DateUtil.dateToStr(now, "yyyy-MM-dd") + " " + promotionBO.getStartPoint();
                String endPoint = DateUtil.dateToStr(now, "yyyy-MM-dd") + " " + promotionBO.getEndPoint();
                if (DateUtil.strToDate(startPoint).getTime() > now.getTime() || DateUtil.strToDate(endPoint).getTime() < now.getTime()) {
                    return false;
                }
            }

            // VIP-only activities reject non-members. If a level scope is set, one entry must
            // match both the order's categoryId and its level; an entry with category A and level
            // 2 admits only a member of category A at level 2.
            if (StringUtils.equals(promotionBO.getUserScope(), UserScopeEnum.VIP.getState())) {// 仅会员
                if (!isVip) {
                    return false;
                }
                // 会员等级是否符合
                if (CollectionUtils.isNotEmpty(promotionBO.getMemberLevelScope())) {
                    boolean flag = false;
                    JSONArray memberLevelScope = promotionBO.getMemberLevelScope();
                    for (Object obj : memberLevelScope) {
                        JSONObject memberLevelScopeJson = (JSONObject) obj;
                        if (StringUtils.equals(orderBO.getMemberCategoryId(), memberLevelScopeJson.getString("categoryId"))
                                && StringUtils.equals(orderBO.getMemberLevel(), memberLevelScopeJson.getString("level"))) {
                            flag = true;
                            break;
                        }
                    }
                    if (!flag) {
                        return false;
                    }
                }
            } else if (StringUtils.equals(promotionBO.getUserScope(), UserScopeEnum.NON_VIP.getState())) {
                // NON_VIP activities reject members; any other user scope value admits both.
                if (isVip) {
                    return false;
                }
            }
        }

        // Reached only after every check that applies to this activity type has passed.
        return true;
    }

    /**
     * 统计参与计算活动的订单行总金额和总数量
     * 
     * @param orderLineBeanList
     * @return
     */
    protected Map<String, BigDecimal> getTotalAmtAndQuantity(List<OrderLineBean> orderLineBeanList) {
        // The results go under the keys totalAmt and totalQuantity, which hitActivity reads back
        // by name.
        Map<String, BigDecimal> map = new HashMap<>();

        // 订单行金额总和
        BigDecimal totalAmt = BigDecimal.ZERO;
        // 标准箱订单行数量总和
        BigDecimal totalQuantity = BigDecimal.ZERO;
        for (OrderLineBean orderLineBean : orderLineBeanList) {
            // 总金额只能取订单行最新的价格
            totalAmt = totalAmt.add(orderLineBean.getActualAmount());
            // Only standard sell-unit lines add to the quantity, while every line adds its actual
            // amount. Lines with actual amounts 30 and 20, where only the first is standard with
            // skuUnitQuantity 2, give totalAmt 50 and totalQuantity 2.
            if (SellUnitEnum.STANDARD.getState().equals(orderLineBean.getSellUnit())) {
                totalQuantity = totalQuantity.add(orderLineBean.getSkuUnitQuantity());
            }
        }
        map.put("totalAmt", totalAmt);
        map.put("totalQuantity", totalQuantity);
        return map;
    }

    /*
     * 找到命中的条件，无条件，金额或数量
     */
    protected ConditionBean getHitCondition(RuleBO ruleBO, BigDecimal totalAmt, BigDecimal totalQuantity) {
        // The rule's condition list is sorted in place by ConditionBean's own ordering, and the
        // first condition that is satisfied is returned.
        List<ConditionBean> conditionList = ruleBO.getRuleConditions();
        Collections.sort(conditionList);
        for (ConditionBean conditionBean : conditionList) {
            // The amount is cut to a whole number by longValue before comparing, so 199.99 becomes
            // 199 and misses a threshold of 200.
            if (StringUtils.equals(conditionBean.getConditionType(), ConditionTypeEnum.AMT.getState())
                    && totalAmt.longValue() >= conditionBean.getAmountOfMoney()) {
                return conditionBean;
            }
            // The quantity is also cut to a whole number, so 2.9 units count as 2 against a
            // quantity condition.
            if (StringUtils.equals(conditionBean.getConditionType(), ConditionTypeEnum.QUANTITY.getState())
                    && totalQuantity.longValue() >= conditionBean.getQuantity().intValue()) {
                return conditionBean;
            }
            // A no-condition entry matches whenever the loop reaches it, so conditions sorted
            // before it still win first.
            if (StringUtils.equals(conditionBean.getConditionType(), ConditionTypeEnum.NO_CONDITION.getState())) {
                return conditionBean;
            }
        }
        // Null means nothing matched; ruleDiscountCompute then returns null and the activity is
        // not hit.
        return null;
    }

    /**
     * 命中规则后，计算活动的全部优惠金额 参数都精度到8为小数
     * 
     * @param activityBO
     * @param ruleBO
     * @param orderBO
     * @param orderLineBeanList
     * @param totalAmt
     * @param totalQuantity
     * @return
     */
    protected ActivityBO ruleDiscountCompute(ActivityBO activityBO, RuleBO ruleBO, OrderBO orderBO,
            List<OrderLineBean> orderLineBeanList, BigDecimal totalAmt, BigDecimal totalQuantity) {
        ConditionBean hitCondition = getHitCondition(ruleBO, totalAmt, totalQuantity);

        // Without a matching condition there is no discount to compute, and the activity is not
        // hit.
        if (hitCondition == null)
            return null;

        // 周期循环次数
        Integer loopTimes = 1;
        // Loops are counted only when the rule's conditionLoop is LOOP. The quotient is taken to 8
        // places, then intValue drops the fraction, so 250 over a threshold of 100 gives 2.5 and
        // then 2. A no-condition hit keeps 1.
        if (StringUtils.equals(ruleBO.getConditionLoop(), ConditionLoopEnum.LOOP.getState())) {
            if (StringUtils.equals(hitCondition.getConditionType(), ConditionTypeEnum.AMT.getState())) {
                loopTimes = totalAmt.divide(new BigDecimal(hitCondition.getAmountOfMoney().longValue()), 8, RoundingMode.HALF_UP).intValue();
            } else if (StringUtils.equals(hitCondition.getConditionType(), ConditionTypeEnum.QUANTITY.getState())) {
                loopTimes = totalQuantity.divide(new BigDecimal(hitCondition.getQuantity().intValue()), 8, RoundingMode.HALF_UP).intValue();
            }
        }

        // 折扣计算类实现
        String discountType = ruleBO.getDiscountType();
        // The calculator class is looked up by the rule's discount type in the config map, and a
        // new instance is created for each hit.
        Map<String, String> discountTypeImplConfig = ComputeContants.computeImplClassConfig.get("DISCOUNT_TYPE_COMPUTE_IMPL_KEY");
        String classPath = discountTypeImplConfig.get(discountType);

        BaseDiscountCalculator calculator = null;
        try {
            calculator = (BaseDiscountCalculator) Class.forName(classPath).newInstance();
        } catch (ReflectiveOperationException e) {
            // A reflection failure is logged and null is returned, so the activity is treated as
            // not hit.
            logger.error("优惠计算实现类反射异常：{}", ExceptionUtil.getStackTrace(e));
            return null;
        }

        // The calculator gives the activity's total discount; hitActivity keeps the activity only
        // when this is above zero.
        BigDecimal totalAiscountAmt = calculator.totalDiscountCompute(hitCondition, totalAmt, totalQuantity, loopTimes,
                orderBO);

        // The results are written onto the activity passed in, and that same object is returned.
        // mainProcess later uses its calculator, lines and totals for sharing and recording.
        activityBO.setHitRule(ruleBO);
        activityBO.setHitCondition(hitCondition);
        // 用于优惠分摊和优惠记录
        activityBO.setOrderLineList(orderLineBeanList);
        activityBO.setTotalAmt(totalAmt);
        activityBO.setLoopTimes(loopTimes);
        activityBO.setTotalQuantity(totalQuantity);
        activityBO.setTotalDiscountAmt(totalAiscountAmt);
        activityBO.setCalculator(calculator);

        return activityBO;
    }

    /**
     * 判断是否命中活动，命中就记入命中列表
     * 
     * @param activityBO
     * @param ruleBO
     * @param orderBO
     * @param hitActivityList
     * @param orderLineList
     */
    protected void hitActivity(ActivityBO activityBO, RuleBO ruleBO, OrderBO orderBO, List<ActivityBO> hitActivityList,
            List<OrderLineBean> orderLineList) {

        // A null or empty line list adds nothing to the hit list.
        if (!CollectionUtils.isEmpty(orderLineList)) {
            Map<String, BigDecimal> amtAndQuantityMap = getTotalAmtAndQuantity(orderLineList);
            BigDecimal totalAmt = amtAndQuantityMap.get("totalAmt");
            BigDecimal totalQuantity = amtAndQuantityMap.get("totalQuantity");

            ActivityBO hitActivityBO = ruleDiscountCompute(activityBO, ruleBO, orderBO, orderLineList, totalAmt, totalQuantity);

            // A null or zero discount drops the activity, even when a condition matched.
            if (hitActivityBO != null && hitActivityBO.getTotalDiscountAmt() != null
                    && hitActivityBO.getTotalDiscountAmt().compareTo(BigDecimal.ZERO) > 0) {
                hitActivityList.add(hitActivityBO);
            }
        }

    }
}
