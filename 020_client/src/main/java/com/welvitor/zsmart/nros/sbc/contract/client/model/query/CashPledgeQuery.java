/*
 * Holds the search criteria for deposit records by settlement state, type, cost date, amount,
 * organization and contract. Lombok's @Data generates the accessors and value methods. Its equals
 * compares amount with BigDecimal.equals, so 1.0 and 1.00 count as different.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 押金表检索类
 */
@Data
public class CashPledgeQuery extends BaseQuery {
    /**
     * 是否结算
     */
    private Boolean settlement;

    /**
     * 交易流水号,后四位代表顺序编码字段
     */
    private Long serial;

    /**
     * 费用索引,合同管理-押金测算
     */
    private Long expenseId;

    /**
     * 押金类型编码
     */
    private String depositTypeCode;

    /**
     * 押金类型描述
     */
    private String depositTypeName;

    /**
     * 债券项(GYS||ZQX)
     */
    private String bond;

    /**
     * 是否首营
     */
    private Boolean initialCharge;

    /**
     * 是否扣货款
     */
    private Boolean buckleGoods;

    /**
     * 费用发生时间
     */
    private Date costDate;

    /**
     * 押金金额
     */
    private BigDecimal amount;

    /**
     * 组织ID
     */
    private Long orgId;
    /**
     * 组织名称
     */
    private String orgName;

    /**
     * 合同ID
     */
    private Long contractId;

    /**
     * Fixed serialization version. Because it is static, Lombok generates no accessor for it and
     * leaves it out of equals and toString.
     */
    private static final long serialVersionUID = 1L;
}
