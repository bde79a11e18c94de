package com.welvitor.zsmart.nros.sbc.contract.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.util.Date;

/**
 * Lombok generates accessors, equals, hashCode and toString for these fields. Inherited BaseQuery
 * fields are left out of equals and hashCode. Dates are held as java.util.Date, and each field is
 * nullable.
 */
@Data
public class PaymentDocLockQuery extends BaseQuery {
    //锁定编号
    private Long lockDocId;
    //单号
    private String docNo;
    //来源标识
    private String srcFlag;
    //合作方编号
    private String partnerId;
    //合作方名称
    private String partnerName;
    //原因
    private String cause;
    //锁定类型标识
    private String lockTypeFlag;
    //锁定类型描述
    private String lockTypeDesc;
    //费用项目编号
    private String expenseItemCode;
    //费用项目名称
    private String expenseItemName;
    //锁定开始时间
    private Date lockStartDate;
    //锁定结束时间
    private Date lockEndDate;
    //解锁时间
    private Date unlockDate;
    //申请单位编号
    private String applyOrgId;
    //申请单位名称
    private String applyOrgName;
    //申请员工编号
    private Long applyUserId;
    //申请员工名称
    private String applyUserName;
    //申请时间
    private Date applyDate;
    //审批员工编号
    private Long approvalUserId;
    //审批员工名称
    private String approvalUserName;
    //审批时间
    private Date approvalDate;
    //状态标识
    private String statusFlag;
    //状态描述
    private String statusDesc;
    //组织ID
    private Long orgId;
    //组织名称
    private String orgName;
    //合同编号
    private Long contractId;
    /**
     * A fixed version id lets serialized instances still load after fields are added. Changing it
     * makes older serialized queries fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
}
