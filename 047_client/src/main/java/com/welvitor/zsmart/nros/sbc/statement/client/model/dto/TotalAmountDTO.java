/*
 * Pairs a total statement amount with a total deduction amount; the Lombok constructor takes them
 * in that declared order.
 */
package com.welvitor.zsmart.nros.sbc.statement.client.model.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@AllArgsConstructor
public class TotalAmountDTO implements Serializable {

    private static final long serialVersionUID = -4236173748917255081L;

    private BigDecimal totalStatementAmount;
    private BigDecimal totalDeductionAmount;

}
