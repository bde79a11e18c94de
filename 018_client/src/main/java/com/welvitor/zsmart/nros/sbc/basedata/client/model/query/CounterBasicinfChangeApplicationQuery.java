/*
 * Carries filter fields for counter basic-info change applications on top of BaseQuery: counter,
 * applicant, audit, organisation and effective-time fields, with accessors generated by Lombok.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class CounterBasicinfChangeApplicationQuery extends BaseQuery implements Serializable {

    private Long counterId;

    private String applyNum;

    private String counterCode;

    private String counterName;

    private Long saleLocationId;


    private String counterType;

    private Long applier;

    private Date applierTime;

    private String applyReason;

    private Long auditor;

    private Date auditTime;

    private String auditStatus;

    private String auditReason;

    /**
     * The apply-prefixed fields repeat counterCode, counterName, saleLocationId, counterType and
     * orgId under separate names.
     */
    private String applyCounterCode;

    private String applyCounterName;

    private Long applySaleLocationId;

    private String applyCounterType;

    private Long applyOrgId;

    private Long orgId;

    private Date effectiveTime;

    private String applyOrgName;




    private static final long serialVersionUID = 1L;

}
