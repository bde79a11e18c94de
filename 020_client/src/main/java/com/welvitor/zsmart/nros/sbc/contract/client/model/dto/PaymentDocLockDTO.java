/*
 * Holds one payment-document lock record as a plain data carrier whose fields pair codes with
 * display names and record the lock period, application, approval and status.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

import java.util.Date;

/**
 * Lombok generates accessors, toString, equals and hashCode; by default equals and hashCode use
 * only the fields declared here, not those inherited from BaseModel.
 */
@Data
public class PaymentDocLockDTO extends BaseModel {
    private Long lockDocId;
    private String docNo;
    private String srcFlag;
    private String partnerId;
    private String partnerName;
    private String cause ;
    /**
     * The flag and its description are separate fields, and nothing here keeps them consistent.
     */
    private String lockTypeFlag;
    private String lockTypeDesc ;
    private String expenseItemCode;
    private String expenseItemName;
    private Date   lockStartDate;
    private Date   lockEndDate;
    private Date   unlockDate;
    private String applyOrgId;
    private String applyOrgName;
    private Long   applyUserId;
    private String applyUserName;
    private Date   applyDate;
    private Long   approvalUserId;
    private String approvalUserName;
    private Date   approvalDate  ;
    private String statusFlag    ;
    private String statusDesc    ;
    private Long   orgId         ;
    private String orgName       ;
    private Long contractId;
    /**
     * Fixed at 1, so Java serialization will not derive a new version when fields change.
     */
    private static final long serialVersionUID = 1L;
}
