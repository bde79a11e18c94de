package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.math.BigDecimal;

/**
 * PaymentOrder参数Model
 */
@Data
public class PaymentOrderParam extends BaseModel {

    /**交易订单ID**/
    private Long tcOrderId;

    /**交易订单来源**/
    private int tcOrderSource;

    /**购买人ID**/
    private Long payerId;

    /**支付金额**/
    private BigDecimal payAmount;

    /**支付币种**/
    private String payCurrency;

    /**收款金额**/
    private BigDecimal receiveAmount;

    /**收款币种**/
    private String receiveCurrency;

    /**支付资金**/
    private BigDecimal payTicket;

    /**收款资金**/
    private BigDecimal receiveTicket;

    /**收款人ID**/
    private Long payeeId;

    /**支付类型**/
    private int payType;

    /**关联支付单ID**/
    private Long pmtcOrderId;

    /**退款金额**/
    private BigDecimal refundAmount;

    /**退款币种**/
    private String refundCurrency;

    /**退款资金**/
    private BigDecimal refundTicket;

    /**原支付订单ID**/
    private Long origPmtcOrderId;

    /**扩展字段2**/
    private String extend2;
}
