/*
 * Carries a request to change a counter's basic information: the counter's current code, name,
 * sales location and type sit next to the values applied for in the apply-prefixed fields,
 * together with applicant, audit and effective-time data.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * The NotNull checks on counterId, applier and effectiveTime run only when a Bean Validation
 * validator checks this object. Lombok's generated equals and hashCode leave out the inherited
 * BaseModel fields unless callSuper is set.
 */
@Data
public class CounterBasicinfChangeApplicationParam extends BaseModel implements Serializable {
    /**
     * 铺位id
     */
    @NotNull(message = "铺位id不能为空")
    private Long counterId;

    /**
     * 申请单号
     */
    private String applyNum;

    /**
     * 柜台编码
     */
    private String counterCode;

    /**
     * 柜台名称
     */
    private String counterName;

    /**
     * 销售仓库标识
     */
    private Long saleLocationId;

    /**
     * 柜台类型
     */
    private String counterType;

    /**
     * 申请人
     */
    @NotNull(message = "申请人不能为空")
    private Long applier;

    /**
     * 申请时间
     */
    private Date applierTime;

    /**
     * 申请原因
     */
    private String applyReason;

    /**
     * 审核人
     */
    private Long auditor;

    /**
     * 审核时间
     */
    private Date auditTime;

    /**
     * 审核状态
     */
    private String auditStatus;

    /**
     * 审核原因
     */
    private String auditReason;

    /**
     * 申请柜台编码
     */
    private String applyCounterCode;

    /**
     * 申请柜台名称
     */
    private String applyCounterName;

    /**
     * 申请销售仓库标识
     */
    private Long applySaleLocationId;

    /**
     * 申请柜台类型
     */
    private String applyCounterType;

    /**
     * 申请组织标识
     */
    private Long applyOrgId;

    /**
     * 组织标识
     */
    private Long orgId;

    /**
     * 生效时间
     */
    @NotNull(message = "生效时间不能为空")
    private Date effectiveTime;

    /**
     * 申请组织
     */
    private String applyOrgName;

    /**
     * Fixed at 1L, so serialized instances stay compatible until this value is changed.
     */
    private static final long serialVersionUID = 1L;
}
