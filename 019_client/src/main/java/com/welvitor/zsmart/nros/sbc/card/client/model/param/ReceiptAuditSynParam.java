/*
 * Holds the receipt ID, the receipt code and the audit mode for syncing a receipt audit; no field
 * is validated.
 */
package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class ReceiptAuditSynParam {

    /**
     * 单据ID
     */
    private Long receiptId;

    /**
     * 单据编码
     */
    private String receiptCode;

    /**
     * 审核方式 0 自动 1手动
     */
    @ApiModelProperty("0 自动 1手动")
    private String auditType;
}
