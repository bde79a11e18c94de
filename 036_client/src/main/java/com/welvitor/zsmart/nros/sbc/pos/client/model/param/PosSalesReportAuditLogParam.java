/*
 * Holds one audit entry for a sales report: the report id, a mode, the audit order, the auditor's
 * code and the audit time.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class PosSalesReportAuditLogParam extends BaseModel implements Serializable {
    /**
     * 报表id
     */
    private Long billId;

    private String mode;

    /**
     * 审核排序
     */
    private String auditSort;

    /**
     * 审核人代码
     */
    private String auditor;

    /**
     * 审核时间
     */
    private Date auditTime;

    /**
     * A fixed version id keeps serialized instances readable across recompiles while the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 1L;

}
