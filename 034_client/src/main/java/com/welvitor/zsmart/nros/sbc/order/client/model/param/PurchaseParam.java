/*
 * Plain data holder for an item being added to a purchase, with its SKU, original and sale prices
 * as Long values, cost-sharing mode and value, quantity cap, condition ID and activity and
 * discount labels; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import lombok.Data;

import java.math.BigDecimal;

/**
 * 加购dto
 */
@Data
public class PurchaseParam {

    /**
     * sku号
     */
    private String skuCode;

    /**
     * SKU名称
     */
    private String name;

    /**
     * 原价
     */
    private Long originalPrice;

    /**
     * 售价
     */
    private Long price;

    /**
     * 分摊方式
     * 固定值/百分比
     * 枚举类：CostSharingMode
     */
    private String costSharingMode;

    /**
     * 分摊值
     */
    private BigDecimal costSharingValue;

    /**
     * 订购数量上限
     */
    private Integer orderQuantityLimit;

    /**
     * 条件送，条件赠，立减的条件ID
     */
    private Long conditionId;

    /**
     * Being static, this field gets no Lombok getter or setter and is left out of the generated
     * equals, hashCode and toString.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 活动类型
     */
    private String activeType;

    /**
     * 活动名称
     */
    private String activeName;

    /**
     * 活动代码
     */
    private String activeCode;

    /**
     * 折扣名称
     */
    private String discountName;
}
