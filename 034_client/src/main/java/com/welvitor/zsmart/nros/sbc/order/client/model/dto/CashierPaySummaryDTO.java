/*
 * Carries one cashier's payment total and payment count at a store; Lombok @Data generates the
 * accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class CashierPaySummaryDTO {
    private Long storeId;
    private String storeName;
    private String cashierUserCode;
    private String cashierUserName;
    private BigDecimal summaryAmount;
    private Integer paymentCount;
}
