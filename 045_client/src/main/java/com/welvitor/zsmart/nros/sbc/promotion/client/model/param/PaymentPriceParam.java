package com.welvitor.zsmart.nros.sbc.promotion.client.model.param;

import java.math.BigDecimal;

import lombok.Data;

/**
 * @desc 每次支付的交易金额和流水号
 */
@Data
public class PaymentPriceParam {

    /**
     * 支付类型Id
     */
    private Long paymentTypeId;

    /**
     * 金额
     */
    private BigDecimal paymentTypePrice;

    /**
     * 支付流水号
     */
    private String paySerialNumber;
}
