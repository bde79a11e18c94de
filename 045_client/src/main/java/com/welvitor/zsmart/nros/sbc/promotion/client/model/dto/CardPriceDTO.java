/*
 * Carries one card's number, type and amounts, with Lombok-generated accessors, builder and
 * constructors.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CardPriceDTO {
    private String cardNo;//券/卡/点卡号
    private BigDecimal cardAmount;//券/卡/点卡金额
    private BigDecimal paidPrice;//实付金额
    private BigDecimal cardPrice;//code类型卡/券/点卡使用金额(确认金额)
    private Long cardType;//券/卡/点卡类型
}
