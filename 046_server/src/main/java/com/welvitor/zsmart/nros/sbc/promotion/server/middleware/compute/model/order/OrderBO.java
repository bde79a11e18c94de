/*
 * Order passed to promotion computation, carrying header amounts and member details plus lists of
 * lines, promotion records and gift coupons. Lombok generates accessors, toString and
 * equals/hashCode over every field, including the nested lists.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.middleware.compute.model.order;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/***
 * @description 优惠计算订单
 */
@Data
@ToString
@EqualsAndHashCode
public class OrderBO {
    /**
     * 根订单
     */
    private Long rootOrderNo;
    /**
     * 订单
     */
    private Long orderNo;
    /**
     * 频道
     */
    private String channelId;
    /**
     * 门店编码
     */
    private String shopCode;
    /**
     * 会员卡
     */
    private Long memberCardId;
    /**
     * 会员分类
     */
    private String memberCategoryId;
    /**
     * 会员等级
     */
    private String memberLevel;
    /**
     * 金额
     */
    private BigDecimal amount;
    /**
     * 运费
     */
    private BigDecimal shipmentFee;
    /**
     * 原运费
     */
    private BigDecimal oldShipmentFee;
    /**
     * 优惠金额
     */
    private BigDecimal lostAmount;
    /**
     * 积分抵扣金额
     */
    private BigDecimal deductionPointAmount;
    /**
     * 实收金额
     */
    private BigDecimal actualAmount;

    /**
     * These lists have no initializer, so they stay null until set and callers must assign them
     * before iterating.
     */
    private List<OrderLineBean> orderLineList;
    private List<OrderActiveRecordBean> orderActiveRecordList;
    private List<OrderGiftCouponBean> orderGiftCouponList;
    /**
     * Freight coupon is a single code held apart from the gift coupon list.
     */
    private String freightCouponCode;

}
