/*
 * Carries one entry of a refund request: pay method and channel ids, amounts, refund and operation
 * serials, ticket, original detail serial and terminal, with Lombok generating accessors, equals,
 * hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param.payment;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class RefundAssemblyAttr {

    private Integer payMethodId;
    private Long payChannelId;
    private BigDecimal totalAmount;
    private String refundChannelSerial;
    private String operSerialId;
    @ApiModelProperty("票据id")
    private String ticketNumber;
    private Long refundFee;
    @ApiModelProperty("原交易记录明细流水id")
    private Long operAssemblyPaySerialId;
    @ApiModelProperty("终端号")
    private String terminalId;
}
