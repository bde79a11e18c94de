/*
 * Holds the fields of a payment order request as a plain data object whose getters, setters,
 * equals, hashCode and toString come from Lombok's @Data. Nested user, operator, commodity and
 * pay-detail structures hang off it, and only some fields carry the IgnoreEncrypt marker.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param.payment;

import com.welvitor.zsmart.nros.sbc.pos.client.anotation.IgnoreEncrypt;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

@Data
public class PayOrderParam {

    private String sign;

    private String signType;

    @IgnoreEncrypt
    private OperAttrStruct operAttrStruct;

    @IgnoreEncrypt
    private PayUserAttr payUserAttr;

    private String timeStart;

    private Integer tradeType;

    private String orderNumber;

    /**
     * Amounts are boxed Integer, so an unset value stays null rather than zero.
     */
    private Integer orderAmount;

    private Integer totalAmount;

    private String notifyUrl;

    @IgnoreEncrypt
    private List<CommodityDetailAttr> commodityDetailAttr;

    private Integer payMethodId;

    @IgnoreEncrypt
    private List<PayDetailAttr> payDetailAttr;

    @IgnoreEncrypt
    private String posCode;

    @IgnoreEncrypt
    private Integer syncType;

    @ApiModelProperty(value = "收款员工号", example = "10001")
    @IgnoreEncrypt
    private String cashierCode;

    @IgnoreEncrypt
    private Integer deductFlag;
}
