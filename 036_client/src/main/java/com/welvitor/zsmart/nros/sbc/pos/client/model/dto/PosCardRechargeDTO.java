package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import java.math.BigDecimal;

import lombok.Data;

/**
 * <p>
 * 卡充值信息
 * </p>
 */
@Data
public class PosCardRechargeDTO {

    /**
     * 卡号
     */
    private String cardNumber;

    /**
     * 充值金额
     */
    private BigDecimal cardAmount = BigDecimal.ZERO;

    /**
     * 充值后余额
     */
    private BigDecimal cardRestAmount = BigDecimal.ZERO;

    /**
     * 充值送券金额
     */
    private BigDecimal couponAmount = BigDecimal.ZERO;

    /**
     * 充值后优惠券余额
     */
    private BigDecimal couponRestAmount = BigDecimal.ZERO;

    /**
     * 优惠券模板ID
     */
    private Long couponTemplateId;

    /**
     * 支付账户类型
     */
    private String accountType;
}
