/*
 * Serializable query carrying a contract ID together with a settlement rule's ID, code, name and
 * activation date; unlike its sibling queries it does not extend BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.query;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 业务：SBC
 * 模块：合同管理
 * 名称：合同查询实体类 EarliestEndDateQuery
 * 类型：WEB
 */
@Data
public class EarliestEndDateQuery implements Serializable {

    Long contractId;
    /**
     * 结算规则ID
     */
    private Long settlementRuleId;
    /**
     * 结算规则编码
     */
    private String settlementRuleCode;
    /**
     * 结算规则名称
     */
    private String settlementRuleName;
    /**
     * 生效日期
     */
    private Date activeDate;

    private static final long serialVersionUID = 1L;
}
