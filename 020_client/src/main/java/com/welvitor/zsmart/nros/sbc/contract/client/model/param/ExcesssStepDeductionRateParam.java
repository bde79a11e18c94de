/*
 * Lombok @Data parameter object that links a contract and counter to an excess amount and a rate,
 * both BigDecimal for exact decimals, plus the owning organisation's id and name.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;

import lombok.Data;

@Data
@ApiModel("CCBrandParam")
public class ExcesssStepDeductionRateParam extends BaseModel {

    private Long contractId;

    private String counterId;

    private String counterCode;

    private String counterName;

    private BigDecimal excesssAmount;

    private BigDecimal rate;

    private Long orgId;

    private String orgName;

    private static final long serialVersionUID = 1L;
}
