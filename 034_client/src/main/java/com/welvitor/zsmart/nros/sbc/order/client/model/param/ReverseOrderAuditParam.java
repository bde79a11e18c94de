/*
 * Lombok data holder for a reverse-order audit, carrying the outcome, auditor, time and a
 * BigDecimal actual amount.
 */
package com.welvitor.zsmart.nros.sbc.order.client.model.param;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class ReverseOrderAuditParam {
    private String reverseOrderNo;
    private String auditRemark;
    private Integer auditStatus;
    private Date auditTime;
    private String auditUserId;
    private BigDecimal actualAmount;
}
