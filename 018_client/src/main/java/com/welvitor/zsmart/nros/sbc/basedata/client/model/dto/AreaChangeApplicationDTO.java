/*
 * Holds one counter floor-area change request: the counter's current built-up and used areas
 * beside the requested ones, who applied, when and why, when the change takes effect, and the
 * audit result with its status code, display name and rejection reason. Lombok's @Data generates
 * the getters, setters, equals, hashCode and toString, and further fields come from BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
 * @ClassName AreaChangeApplicationDTO.java
 * @Description  柜台面积变更申请 dto
 */
@Data
public class AreaChangeApplicationDTO extends BaseModel implements Serializable {

    /**
     * 申请编号
     */
    private String applicationNum;

    /**
     * 柜台id
     */
    private Long counterId;

    /**
     * 柜台名称
     */
    private String counterName;


    /**
     * 柜台编码
     */
    private String counterCode;

    /**
     * 建筑面积
     */
    private BigDecimal buildUpArea;

    /**
     * 使用面积
     */
    private BigDecimal usedArea;

    /**
     * 申请建筑面积
     */
    private BigDecimal applicationBuildUpArea;

    /**
     * 申请使用面积
     */
    private BigDecimal applicationUsedArea;

    /**
     * 申请人
     */
    private Long applier;

    /**
     * 申请人姓名
     */
    private String applierName;

    /**
     * 申请时间
     */
    private Date applierTime;

    /**
     * 申请原因
     */
    private String applyReason;


    /**
     * 生效时间
     */
    private Date effectiveTime;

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
     * 审核状态名称
     */
    private String auditStatusName;

    /**
     * 驳回原因
     */
    private String auditReason;

    /**
     * A fixed value keeps serialized instances readable after recompiling, as long as the field
     * changes stay compatible, instead of relying on a computed UID that changes with the class.
     */
    private static final long serialVersionUID = 1L;

}
