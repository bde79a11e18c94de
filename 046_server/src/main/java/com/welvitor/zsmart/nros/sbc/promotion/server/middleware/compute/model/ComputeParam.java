/*
 * Input for a price computation: the orders to price, the activities and freight activities that
 * may apply, rules keyed by a Long id, a preview flag, and the scale and rounding settings. Lombok
 * @Data generates its accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model;

import com.welvitor.zsmart.nros.sbc.promotion.server.domain.compute.model.ActivityBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.RuleBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order.OrderBO;

import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * isPreview, scale and roundingMode are boxed types, so they stay null until set.
 */
@Data
public class ComputeParam {

    /**
     *
     * 需计算价格订单数据
     *
     */
    private List<OrderBO> orderList;

    private List<ActivityBO> activityBOList;

    private List<ActivityBO> freightActivityBOList;

    /**
     * 活动规则数据
     */
    private Map<Long, RuleBO> ruleMap;

    /**
     * 是否预览
     */
    private Boolean isPreview;

    /**
     * 精度
     */
    private Integer scale;

    /**
     * 取舍方式
     */
    private Integer roundingMode;
}
