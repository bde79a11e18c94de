/*
 * Holds a refund request: operator and payer structures, a list of per-entry refund details, the
 * original pay serial, order number, trade type, reason, signature fields and card flag.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param.payment;

import com.welvitor.zsmart.nros.sbc.card.client.model.annotation.IgnoreEncrypt;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

@Data
public class RefundPaymentParam {
    @IgnoreEncrypt
    private OperAttrStruct operAttrStruct;
    @IgnoreEncrypt
    private PayUserAttr payUserAttr;
    @IgnoreEncrypt
    private List<RefundAssemblyAttr> refundAssemblyAttr;

    /**
     * These fields through signType carry no IgnoreEncrypt mark, unlike the nested structures and
     * cardFlag.
     */
    private String paySerialId;
    private String orderNumber;
    @ApiModelProperty("业务类型")
    private Integer tradeType;
    //退款原因
    @ApiModelProperty("退款原因")
    private String refundReason;
    private String sign;
    private String signType;

    @ApiModelProperty("卡管标志")
    @IgnoreEncrypt
    private String cardFlag;
}
