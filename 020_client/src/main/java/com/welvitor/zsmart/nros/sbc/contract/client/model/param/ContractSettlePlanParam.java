/*
 * Holds one settlement plan entry as a request parameter: the contract version it belongs to, the
 * supplier, the settlement date and period, the run times and the resulting settlement document.
 * Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import io.swagger.annotations.ApiModel;

import lombok.Data;

import java.util.Date;

/**
 * 结算计划表
 *
 */
@Data
@ApiModel("CCContractSettlePlanParam")
public class ContractSettlePlanParam extends BaseModel {

    private Long contractId;
    private String contractCode;
    private Integer version;
    private String serialCode;
    private String ccCode;

    private Long supplierId;
    private String supplierCode;
    private String supplierName;
    private Date settleDate;
    private Date settlePeriodFrom;
    private Date settlePeriodTo;
    private Date runStartTime;
    private Date runEndTime;
    /**
     * A Boolean wrapper, so it can be null as well as true or false.
     */
    private Boolean initialCharge;
    private String runFlag;
    private Long settleDocId;
    private String settleDocCode;
    private String classifyFlag;
    private Long orgId;
    private String orgName;

    private static final long serialVersionUID = 1L;
}
