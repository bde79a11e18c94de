/*
 * Data carrier for a counter basic-information change application, holding the counter's
 * identifiers and values, applicant and audit details, and apply-prefixed counterparts of several
 * counter fields.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates the accessors, toString, equals and hashCode; the generated equality compares
 * only fields declared here, not ones inherited from BaseModel.
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class CounterBasicinfChangeApplicationDTO extends BaseModel implements Serializable{

    private Long counterId;
    private String applyNum;
    private String counterCode;
    private String counterName;
    private Long saleLocationId;
    private String counterType;
    private Long applier;
    private String applierName;
    private Date applierTime;
    private String applyReason;
    private Long auditor;
    private Date auditTime;
    private String auditStatus;
    private String auditStatusName;
    private String auditReason;
    /**
     * These apply-prefixed fields parallel the unprefixed counter fields above, adding display
     * names for location and type.
     */
    private String applyCounterCode;
    private String applyCounterName;
    private Long applySaleLocationId;
    private String applySaleLocationName;
    private String applyCounterType;
    private String applyCounterTypeName;
    private Long applyOrgId;
    private Long orgId;
    private Date effectiveTime;
    private String applyOrgName;

    /**
     * Fixed serialization version, so serialized forms stay compatible across rebuilds.
     */
    private static final long serialVersionUID = 1L;

}
