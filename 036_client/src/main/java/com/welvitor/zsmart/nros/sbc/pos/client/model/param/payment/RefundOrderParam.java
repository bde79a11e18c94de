/*
 * Lombok @Data request body for a refund order that carries caller attributes, paying-user
 * attributes and one RefundAssemblyAttr per refunded payment line, plus the order number, trade
 * type, signature and a link to the original payment.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param.payment;

import com.welvitor.zsmart.nros.sbc.pos.client.anotation.IgnoreEncrypt;
import lombok.Data;

import java.util.List;

/**
  * @Desc 数据实体
  **/
@Data
public class RefundOrderParam {

    @IgnoreEncrypt
    private OperAttrStruct operAttrStruct;

    @IgnoreEncrypt
    private PayUserAttr payUserAttr;

    /**
     * Not initialised here, so it is null until a caller sets it.
     */
    @IgnoreEncrypt
    private List<RefundAssemblyAttr> refundAssemblyAttr;

    private String paySerialId;

    /**
    *退款交易使用用户自己的订单号
    */
    private String orderNumber;

    /**
    *退款交易的交易类型，和pay中的交易类型的枚举相同
    */
    private Integer tradeType;

    /**
    *请求签名
    */
    private String sign;

    private String signType;

    /**
    *POS设备号
    */
    @IgnoreEncrypt
    private String posCode;

    /**
    *原支付交易的支付流水号
    */
    @IgnoreEncrypt
    private String originalPaymentSerialNumber;
}
