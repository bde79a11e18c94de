/*
 * Carries the identifiers and amounts of one card-and-coupon payment at a POS: the POS code,
 * ticket number, card number, the card and coupon deduction and change amounts, and the list of
 * coupon payments. Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * @Description :  PosConsumeCardParam
 */
@Data
public class PosConsumeCardParam {

    private static final long serialVersionUID = -1L;

    /**
     * pos编码
     */
    private String posCode;

    /**
     * 流水号
     */
    private String ticketNumber;

    /**
     * 卡号
     */
    private String cardNumber;

    /**
     * 卡抵扣金额
     */
    private BigDecimal cardAmount;

    /**
     * 卡找零金额
     */
    private BigDecimal cardReturnAmount;

    /**
     * 券抵扣金额
     */
    private BigDecimal couponAmount;

    /**
     * 券找零金额
     */
    private BigDecimal couponReturnAmount;

    /**
     * 券模板Id
     */
    private Long couponTemplateId;

    /**
     * 卡实际找零金额
     */
    private BigDecimal cardActualReturnAmount;

    /**
     * 券扣款金额列表
     */
    private List<PosCouponPayInfoParam> couponPayList;

    private BigDecimal baseAmount;

    /**
     * Starts as false for a newly built object, but the generated setter still accepts null, so
     * callers of the getter should allow for it.
     */
    private Boolean isRetreatBase = false;

    private Long memberId;

    private Long cardTypeId;

    private String authCode;

    /**
    * 租户作用账户
    */
    private String accountType;

}
