/*
 * Holds filter criteria for excess-amount deduction rates by contract, counter, excess amount,
 * rate and organisation, added to the fields inherited from BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class ExcesssStepDeductionRateQuery extends BaseQuery {

    private Long contractId;
    /**
     * 柜组ID
     */
    private String counterId;
    /**
     * 柜组编码
     */
    private String counterCode;
    /**
     * 柜组名称
     */
    private String counterName;
    /**
     * 超额金额
     */
    private BigDecimal excesssAmount;
    /**
     * 抵扣费率（%）
     */
    private BigDecimal rate;
    /**
     * 所属组织编码
     */
    private Long orgId;
    /**
     * 所属组织
     */
    private String orgName;

    private static final long serialVersionUID = 1L;
}
