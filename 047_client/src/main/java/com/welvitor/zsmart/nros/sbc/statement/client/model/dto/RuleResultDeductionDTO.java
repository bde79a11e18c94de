/*
 * Pairs a statement amount with a deduction amount under a business-type code; Lombok @Data
 * generates accessors and value equality.
 */
package com.welvitor.zsmart.nros.sbc.statement.client.model.dto;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * RuleResultDeductionDTO
 */
@Data
public class RuleResultDeductionDTO implements Serializable {

    /**
     * Changing this breaks reading previously serialized instances.
     */
    private static final long serialVersionUID = -658848997591249312L;

    /** 计量金额 */
    private BigDecimal statementAmount;

    /** 扣款费用金额 */
    private BigDecimal deductionAmount;

    /** 业务类型 */
    private String businessType;

}
