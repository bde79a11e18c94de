/*
 * Filter criteria for contract warnings, with Lombok generating the accessors: a contract id, a
 * beginDate to endDate window, organization, warning rule and a list of department or
 * purchasing-organization ids. Every field is an object type, so any criterion left unset stays
 * null.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;

import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 合同预警查询类
 */
@Data
public class WarningContractQuery extends BaseQuery {

    /**
     * 合同ID
     */
    private Integer contractId;

    /**
     * 起始时间
     */
    private Date beginDate;

    /**
     * 结束时间
     */
    private Date endDate;

    /**
     * 机构ID
     */
    private Long orgId;

    /**
     * 机构名称
     */
    private String orgName;

    /**
     * 预警规则ID
     */
    private Long warningRuleId;

    /**
     * 部门/采购组织数组
     */
    private List<Long> departmentIdList;

    private static final long serialVersionUID = 1L;
}
