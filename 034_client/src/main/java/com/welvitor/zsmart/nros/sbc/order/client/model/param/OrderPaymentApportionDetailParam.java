/*
 * Holds one payment's share of an order line, linking payment, order and line numbers with the
 * apportioned amount, payment method code and name, and store id.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * Lombok's default callSuper=false leaves BaseModel fields out of equals and hashCode.
 */
@Data
@ToString
@EqualsAndHashCode
public class OrderPaymentApportionDetailParam extends BaseModel {

    /**
     * 支付编码
     */
    private String paymentNo;

    /**
     * 订单编码
     */
    private String orderNo;

    /**
     * 行项目编码
     */
    private String orderLineNo;

    /**
     * 支付金额
     */
    private BigDecimal paymentAmount;

    /**
     * 支付方式组件编码
     */
    private String paymentCode;

    /**
     * 支付方式组件名称
     */
    private String paymentName;

    /**
     * 店铺
     */
    private Long orgId;
}
