/*
 * Holds one share of a payment spread over an order line: which payment and method, which order
 * line and item, the shared amount, plus organisation, coupon template and card fields.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param.order;

import java.math.BigDecimal;

import lombok.Data;

/**
 * Lombok supplies accessors and field-based equals and hashCode.
 */
@Data
public class TmpOrderPaymentApportionDetailParam {

    /**
     * 订单支付编号
     */
    private  String paymentNo;

    /**
     * 订单编号
     */
    private String orderNo;

    /**
     * 订单商品行编号
     */
    private String orderLineNo;

    /**
     * 规格编码
     */
    private String itemCode;

    /**
     * 分摊的支付金额
     */
    private BigDecimal paymentAmount;

    /**
     * 支付方式编码
     */
    private String paymentCode;

    /**
     * 支付方式名称
     */
    private String paymentName;

    /**
     * 组织ID
     */
    private Long orgId;

    /**
     * 优惠券模板id
     */
    private Long couponTemplateId;

    /**
     * 优惠券模板名称
     */
    private String couponTemplateName;

    /**
     * 卡号
     */
    private String cardNo;

}
