/*
 * Lombok @Data carrier for one refund line tied to a single original payment entry, with generated
 * getters, setters, equals, hashCode and toString; RefundOrderParam holds a list of these so one
 * refund can span several payments.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param.payment;

import lombok.Data;

import java.math.BigDecimal;

/**
  * @Desc 数据实体
  **/
@Data
public class RefundAssemblyAttr {

    /**
     * Boxed Integer, so it stays null until set rather than defaulting to zero.
     */
    private Integer payChannelId;

    private Integer payMethodId;

    /**
    *当前这一条支付的支付金额，比如 A系统+微信 支付的6块钱，这里填6.
    */
    private BigDecimal totalAmount;

    /**
    *对应的是第三方支付交易流水号
    */
    private String refundChannelSerial;

    /**
    *原交易的交易流水号
    */
    private String operSerialId;

    /**
    *实际退款费用
    */
    private BigDecimal refundFee;

    /**
    *原支付的7组件数据（t_oper_assembly_pay）的主键
    */
    private Long operAssemblyPaySerialId;

    /**
    *原交易的POS機終端號碼
    */
    private String terminalId;

    private String vipNumber;

    private String payVipNumber;

    private String payTicketNumber;

    private String ticketNumber;

    private Long ticketType;
}
