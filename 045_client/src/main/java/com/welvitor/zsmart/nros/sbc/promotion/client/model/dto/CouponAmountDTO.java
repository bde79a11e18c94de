/*
 * Carries a member's card identity and original, coupon, card and paid amounts, with the coupon
 * and card price lists behind them.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;
import java.util.List;

/**
 * Builder relies on the all-args constructor; the no-args one lets mappers create empty instances.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CouponAmountDTO {
    private Long memberId;
    private Long cardId;
    private String cardNo;
    private BigDecimal originalPrice;
    private BigDecimal couponPrice;
    private BigDecimal cardPrice;
    private BigDecimal paidPrice;

    private List<PaidCouponDTO> paidCouponList;
    private List<CardPriceDTO> cardPriceList;
}
