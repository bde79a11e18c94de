/*
 * Serializable query object for area change applications, carrying application number, counter,
 * current and requested built-up and used areas, applicant, apply and effective times, reason, and
 * audit details.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates accessors, equals, hashCode and toString; by default equals and hashCode ignore
 * fields inherited from BaseQuery.
 */
@Data
public class AreaChangeApplicationQuery extends BaseQuery implements Serializable {

    /**申请单号**/
    private String applicationNum;
    /** 柜台--柜台ID **/
    private Long counterId;
    /** 柜台--柜台名称 **/
    private String counterName;
    /** 建筑面积 **/
    private BigDecimal buildUpArea;
    /** 使用面积 **/
    private BigDecimal usedArea;
    /** 申请建筑面积 **/
    private BigDecimal applicationBuildUpArea;
    /** 申请使用面积 **/
    private BigDecimal applicationUsedArea;
    /**申请人ID**/
    private Long applier;
    /**申请时间**/
    private Date applierTime;
    /**申请原因**/
    private String applyReason;
    /**生效时间**/
    private Date effectiveTime;
    /**审核人**/
    private Long auditor;
    /**审核时间**/
    private Date auditTime;
    /**审核状态**/
    private String auditStatus;
    /**审核原因**/
    private String auditReason;

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
}
