/*
 * Holds a payment method ID, its amount and a third-party transaction serial number.
 */
package com.welvitor.zsmart.nros.sbc.promotion.client.model.dto;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok supplies getters, setters, equals, a builder and both no-argument and all-arguments
 * constructors.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class PaymentPriceDTO {

    /** 支付方式ID */
    private Long paymentTypeId;

    /** 支付方式金额 */
    private BigDecimal paymentTypePrice;

    /** 第三方交易流水 */
    private String paySerialNumber;
}
