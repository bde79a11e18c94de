/*
 * Holds one step of a tiered deduction-rate scheme for a counter under a contract. Each step pairs
 * a BigDecimal amount with a BigDecimal rate and also carries the merchant. Lombok @Data generates
 * the accessors, equals and hashCode.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 阶梯扣率方案
 *
 */
@Data
public class ExcesssStepDeductionRateDTO extends BaseModel implements Serializable {

    /**
     * 合同ID
     */
    private Long contractId;
    /**
     * 专柜ID
     */
    private String counterId;
    /**
     * 专柜编码
     */
    private String counterCode;
    /**
     * 专柜名称
     */
    private String counterName;
    /**
     * 金额
     */
    private BigDecimal excesssAmount;
    /**
     * 扣率
     */
    private BigDecimal rate;

    /**
     * 商户ID
     */
    private Long orgId;
    /**
     * 商户Name
     */
    private String orgName;

    /**
     * Fixed serialization version, shared pattern with the other contract DTOs.
     */
    private static final long serialVersionUID = 1L;

}
