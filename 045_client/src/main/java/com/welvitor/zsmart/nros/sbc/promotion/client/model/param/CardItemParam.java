/*
 * Describes one gift card applied to an order line, with its number, type, balance, rule threshold
 * and rule amount, and the cap and amount for this use.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok supplies accessors, a builder, and both a no-arg and an all-args constructor.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CardItemParam {
    private String itemCode;
    private String orderLineNo;
    private String cardNo;//卡号
    private Long cardType;  //类型
    private BigDecimal cardAmount; //金额
    private BigDecimal ruleThresholdAmount; //门槛金额
    private BigDecimal ruleAmount;    //规则金额
    private BigDecimal maxAmount;    //本次最大使用金额
    private BigDecimal amount;    //本次使用金额
}
