/*
 * Holds a summed payment amount and count per store, cashier and payment method; all fields are
 * boxed and stay null until set.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class PaymentSummaryDTO {

    private Long storeId;

    private String storeName;

    private String cashierCode;

    private String cashierName;

    private BigDecimal summaryAmount;

    private String paymentName;

    private String paymentCode;

    private Integer paymentCount;

    private Long paymentChannelId;
}
