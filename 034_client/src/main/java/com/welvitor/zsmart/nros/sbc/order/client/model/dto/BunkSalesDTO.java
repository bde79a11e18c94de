/*
 * Carries summed sales and purchase amounts plus a tax figure as BigDecimal; Lombok @Data
 * generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.dto;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class BunkSalesDTO {
    /**
     * 销售总金额
     */
    private BigDecimal salesAmountSummary;
    /**
     * 采购总金额
     */
    private BigDecimal purchaseAmountSummary;
    /**
     * 税额
     */
    private BigDecimal tax;
}
