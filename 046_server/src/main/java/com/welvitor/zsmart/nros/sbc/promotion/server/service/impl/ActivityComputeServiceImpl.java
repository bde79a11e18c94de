/*
 * Computes promotion and coupon results for a set of orders, either as a preview or as an
 * execution inside a transaction. Both public entry points check the order list, build a
 * ComputeParam through createComputeParam, set the preview flag, pass it to Calculator.execute,
 * log the timings and convert the ComputeResult to the client DTO. createComputeParam builds the
 * list of activities from every promotion and from every coupon the member holds receive records
 * for. It marks which of them the user selected and loads the rules referenced by single-goods
 * entries and coupons into one map.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.service.impl;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.sbc.promotion.client.api.ActivityComputeService;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.ActivityComputeResultDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.ActivityComputeParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.constant.ComputeContants;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.ComputeConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor.OrderConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.ActiveTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.CouponTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.PromotionTypeEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.common.enums.YesOrNoEnum;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.compute.model.ActivityBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.CouponDomain;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model.CouponBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model.CouponReceiveRecordsBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.PromotionDomain;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.PromotionBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.promotion.model.SingleGoodsBean;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.RuleDomain;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.RuleBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.Calculator;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.ComputeParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.ComputeResult;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * Spring service; the three domain beans are injected and are read only while building the compute
 * parameters.
 */
@Service
public class ActivityComputeServiceImpl implements ActivityComputeService {

  private static final Logger logger = LoggerFactory.getLogger(ActivityComputeServiceImpl.class);

  @Autowired
  private RuleDomain ruleDomain;

  @Autowired
  private PromotionDomain promotionDomain;

  @Autowired
  private CouponDomain couponDomain;

  @Override
  public ActivityComputeResultDTO preview(final ActivityComputeParam activityComputeParam) {
    // An empty order list is rejected up front because createComputeParam reads the member card id
    // from the first order.
    if (CollectionUtils.isEmpty(activityComputeParam.getOrderList())) {
      ExceptionHandler.publish("NROS-SBC-PROMOTION-COMPUTE-0003");
    }
    // The three timestamps split the logged time into parameter building, calculation and total.
    long start = System.currentTimeMillis();

    // 组装参数--预览
    final ComputeParam computeParam = createComputeParam(activityComputeParam);
    // Setting the flag to true is the only difference from excute.
    computeParam.setIsPreview(true);
    long paramEnd = System.currentTimeMillis();
    // 执行计算
    final ComputeResult computeResult = Calculator.execute(computeParam);
    long computeEnd = System.currentTimeMillis();
    StringBuilder sb = new StringBuilder();
    sb.append("param-create-time: ").append(paramEnd - start)
      .append(", compute-execute-time: ").append(computeEnd - paramEnd)
      .append(", total-time: ").append(computeEnd - start);
    logger.info(sb.toString());
    // 结果转换返回
    return ComputeConvertor.INSTANCE.computeResultToActivityResult(computeResult);
  }

  /**
   * Runs in one transaction that rolls back on any Exception; the flow matches preview except that
   * the preview flag is false.
   */
  @Transactional(rollbackFor = Exception.class)
  @Override
  public ActivityComputeResultDTO excute(final ActivityComputeParam activityComputeParam) {
    if (CollectionUtils.isEmpty(activityComputeParam.getOrderList())) {
      ExceptionHandler.publish("NROS-SBC-PROMOTION-COMPUTE-0003");
    }
    long start = System.currentTimeMillis();
    // 组装参数--执行操作
    final ComputeParam computeParam = createComputeParam(activityComputeParam);
    computeParam.setIsPreview(false);
    long paramEnd = System.currentTimeMillis();
    // 执行计算
    final ComputeResult computeResult = Calculator.execute(computeParam);
    long computeEnd = System.currentTimeMillis();
    StringBuilder sb = new StringBuilder();
    sb.append("param-create-time: ").append(paramEnd - start)
      .append(", compute-execute-time: ").append(computeEnd - paramEnd)
      .append(", total-time: ").append(computeEnd - start);
    logger.info(sb.toString());
    // 结果转换返回
    return ComputeConvertor.INSTANCE.computeResultToActivityResult(computeResult);
  }

  /**
   * Converts the orders, turns promotions and held coupons into ActivityBO entries with active
   * code, name, type, priority and user-selected flag, then merges promotion and coupon rules into
   * one map keyed by rule id.
   */
  private ComputeParam createComputeParam(final ActivityComputeParam activityComputeParam) {
    // 组装订单参数
    final List<OrderBO> orderList = OrderConvertor.INSTANCE
        .paramListToBO(activityComputeParam.getOrderList());

    final List<ActivityBO> activityBOList = new ArrayList<>();

    long start = System.currentTimeMillis();

    // 组装促销活动参数
    final List<PromotionBO> promotionBOList = promotionDomain.getPromotionList();
    // A null or empty code list leaves every promotion unselected.
    final List<String> activeCodeList = activityComputeParam.getActiveCodeList();
    final List<Long> promotionRuleIds = new ArrayList<>();
    // Single-goods promotions are split per goods entry; every other promotion is mutated in place
    // and added as it is.
    promotionBOList.forEach(promotionBO -> {
      // 单品活动需特殊处理
      if (StringUtils.equals(promotionBO.getPromotionType(), PromotionTypeEnum.SINGLE.getState())) {
        List<SingleGoodsBean> singleGoodsList = promotionBO.getSingleGoodsList();
        if (!CollectionUtils.isEmpty(singleGoodsList)) {
          for (SingleGoodsBean singleGoodsBean : singleGoodsList) {
            // Each goods entry gets its own copy holding only that entry, so a promotion with
            // entries 7, 8 and 9 yields activities "S-7", "S-8" and "S-9", each with its own rule
            // id. The original promotion object is not added. A single-goods promotion with no
            // entries adds nothing.
            final PromotionBO promotionCopy = ComputeConvertor.INSTANCE.promotionCopy(promotionBO);

            List<SingleGoodsBean> singleGoodsBeanList = new ArrayList<>();
            singleGoodsBeanList.add(singleGoodsBean);
            promotionCopy.setSingleGoodsList(singleGoodsBeanList);
            // 组装活动code--单品活动code前缀S
            StringBuilder activityCodeBuilder = new StringBuilder();
            activityCodeBuilder.append("S-").append(singleGoodsBean.getId());
            promotionCopy.setActiveCode(activityCodeBuilder.toString());
            // The copy keeps the parent promotion id, since its active code now names the goods
            // entry instead.
            promotionCopy.setSinglePromotionId(promotionBO.getId());
            promotionCopy.setActiveName(promotionBO.getName());
            promotionCopy.setActiveType(promotionBO.getPromotionType());
            promotionCopy.setRuleId(singleGoodsBean.getRuleId());

            // Priority is looked up by active type, so all activities of one type share a
            // priority.
            promotionCopy
                .setComputePriority(ComputeContants.computePriorityConfig.get(promotionCopy.getActiveType()));

            if (!CollectionUtils.isEmpty(activeCodeList) &&
                activeCodeList.contains(promotionCopy.getActiveCode())) {
              promotionCopy.setIsUserSelected(true);
            } else {
              promotionCopy.setIsUserSelected(false);
            }

            // Only rule ids from single-goods entries go into the promotion rule lookup.
            promotionRuleIds.add(singleGoodsBean.getRuleId());
            activityBOList.add(promotionCopy);
          }
        }
      } else {
        // The plain id becomes the active code, so id 42 gives "42", which cannot match an "S-"
        // code.
        promotionBO.setActiveCode(String.valueOf(promotionBO.getId()));
        promotionBO.setActiveName(promotionBO.getName());
        promotionBO.setActiveType(promotionBO.getPromotionType());

        promotionBO
            .setComputePriority(
                ComputeContants.computePriorityConfig.get(promotionBO.getActiveType()));
        if (!CollectionUtils.isEmpty(activeCodeList) &&
            activeCodeList.contains(promotionBO.getActiveCode())) {
          promotionBO.setIsUserSelected(true);
        } else {
          promotionBO.setIsUserSelected(false);
        }
        activityBOList.add(promotionBO);
      }
    });
    long promotionEnd = System.currentTimeMillis();

    // 组装优惠券参数
    final List<CouponReceiveRecordsBean> couponInstanceList = couponDomain
        .listCouponReceiveRecordsByMemberId(orderList.get(0).getMemberCardId(),
            YesOrNoEnum.NO.getValue());
    // Groups the member's receive records by coupon code, e.g. records with codes A, A, B give {A:
    // [r1, r2], B: [r3]}.
    Map<String, List<CouponReceiveRecordsBean>> couponInstanceListMap = new HashMap<>();
    for (CouponReceiveRecordsBean couponReceiveRecordsBean : couponInstanceList) {
      if (couponInstanceListMap.containsKey(couponReceiveRecordsBean.getCouponCode())) {
        final List<CouponReceiveRecordsBean> couponInstanceBeanList = couponInstanceListMap
            .get(couponReceiveRecordsBean.getCouponCode());
        couponInstanceBeanList.add(couponReceiveRecordsBean);
        continue;
      }
      final List<CouponReceiveRecordsBean> couponInstanceBeanList = new ArrayList<>();
      couponInstanceBeanList.add(couponReceiveRecordsBean);
      couponInstanceListMap.put(couponReceiveRecordsBean.getCouponCode(), couponInstanceBeanList);
    }

    // Coupons are matched against the grouped records below, so only coupons the member has
    // records for become activities.
    final List<CouponBO> couponBOList = couponDomain.getCouponList();

    final List<String> couponCodeList = activityComputeParam.getCouponCodeList();
    // Freight coupon selection comes from each order's freight coupon code, not from the request's
    // coupon code list; blank codes are skipped.
    final List<String> freightCouponCodeList = new ArrayList<>();
    orderList.forEach(orderBO -> {
      if (StringUtils.isNotBlank(orderBO.getFreightCouponCode())) {
        freightCouponCodeList.add(orderBO.getFreightCouponCode());
      }
    });

    couponBOList.forEach(couponBO -> {
      if (couponInstanceListMap.containsKey(couponBO.getCouponCode())) {
        final List<CouponReceiveRecordsBean> couponReceiveRecordsList = couponInstanceListMap
            .get(couponBO.getCouponCode());

        couponBO.setCouponReceiveRecordsList(couponReceiveRecordsList);
        couponBO.setActiveCode(couponBO.getCouponCode());
        couponBO.setActiveName(couponBO.getCouponName());
        // Freight coupons get their own active type and are selected by the orders' freight codes;
        // all other coupons are selected by the request's coupon code list.
        if (StringUtils.equals(couponBO.getCouponType(), CouponTypeEnum.FREIGHT.getState())) {
          couponBO.setActiveType(ActiveTypeEnum.FREIGHT_COUPON.getState());
          // 运费券单独判断是否选中
          if (!CollectionUtils.isEmpty(freightCouponCodeList)
              && freightCouponCodeList.contains(couponBO.getCouponCode())) {
            couponBO.setIsUserSelected(true);
          } else {
            couponBO.setIsUserSelected(false);
          }
        } else {
          couponBO.setActiveType(ActiveTypeEnum.COUPON.getState());
          if (!CollectionUtils.isEmpty(couponCodeList)
              && couponCodeList.contains(couponBO.getCouponCode())) {
            couponBO.setIsUserSelected(true);
          } else {
            couponBO.setIsUserSelected(false);
          }
        }
        // Priority is set after the active type, because the lookup depends on it.
        couponBO.setComputePriority(ComputeContants.computePriorityConfig.get(couponBO.getActiveType()));

        activityBOList.add(couponBO);
      }
    });
    long couponEnd = System.currentTimeMillis();

    // 组建规则参数--单品活动
    final Map<Long, RuleBO> ruleMap = ruleDomain
        .getRuleMap("PMS_RULE_CACHE_PROMOTION_KEY", promotionRuleIds);

    // 组装规则参数--优惠券
    final List<Long> couponRuleIds = couponBOList.stream().map(CouponBO::getRuleId)
        .collect(Collectors.toList());
    // Coupon rule ids are taken from every coupon, including those the member holds no records
    // for.
    final Map<Long, RuleBO> couponRuleMap = ruleDomain
        .getRuleMap("PMS_RULE_CACHE_COUPON_KEY", couponRuleIds);

    // Merges into one map; if a coupon rule id equals a promotion rule id, the coupon entry
    // replaces the promotion entry.
    ruleMap.putAll(couponRuleMap);

    long ruleEnd = System.currentTimeMillis();

    StringBuilder sb = new StringBuilder();
    sb.append("promotion-param-time: ").append(promotionEnd - start)
        .append(", coupon-param-time: ").append(couponEnd - promotionEnd)
        .append(", rule-param-time: ").append(ruleEnd - couponEnd);
    logger.info(sb.toString());

    // Orders, activities and rules are handed over together; the preview flag is set by the
    // caller.
    final ComputeParam computeParam = new ComputeParam();
    computeParam.setOrderList(orderList);
    computeParam.setActivityBOList(activityBOList);
    computeParam.setRuleMap(ruleMap);

    return computeParam;
  }
}
