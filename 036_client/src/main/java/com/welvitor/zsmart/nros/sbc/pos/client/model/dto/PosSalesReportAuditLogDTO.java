package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * Entities that exchange data between applications when you store your daily sales form
 * </p>
 */
@Data
public class PosSalesReportAuditLogDTO extends BaseModel implements Serializable {

    /**
     * Fixed at 1 so serialized copies stay compatible; change it only when the field layout
     * changes incompatibly.
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * Sales form identification
     * </p>
     * <p>
     * 销售单据标识
     * </p>
     */
    private Long billId;

    /**
     * <p>
     * Entry mode
     * </p>
     * <p>
     * 录入模式
     * </p>
     */
    private String mode;

    /**
     * <p>
     * Approval rank
     * </p>
     * <p>
     * 审核等级
     * </p>
     */
    private String auditSort;

    /**
     * <p>
     * auditors
     * </p>
     * <p>
     * 审核人
     * </p>
     */
    private String auditor;

    /**
     * <p>
     * Audit time
     * </p>
     * <p>
     * 审核时间
     * </p>
     */
    private Date auditTime;
}
