/*
 * Holds one payment's share for a single order line: the payment serial, order and line numbers,
 * the apportioned paid amount, the payment method and the organization id.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class OrderPaymentApportionDetailDTO extends BaseModel implements Serializable {

    /**
     * 支付流水号
     */
    private String paymentNo;

    /**
     * 订单号
     */
    private String orderNo;

    /**
     * 订单明细行号
     */
    private String orderLineNo;

    /**
     * 实付分摊金额
     */
    private BigDecimal paymentAmount;

    /**
     * 支付方式
     */
    private String paymentCode;

    /**
     * 支付方式名称
     */
    private String paymentName;

    /**
     * 中台企业ID
     */
    private Long orgId;

    /**
     * Kept fixed so that serialized instances stay readable after compatible field changes; raise
     * it only when a change breaks the serialized form.
     */
    private static final long serialVersionUID = 1L;
}
