/*
 * Holds filter criteria for querying a contract's refund expenses, adding contract, serial,
 * expense, amount and organization fields to the inherited base query.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.model.query;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

import java.math.BigDecimal;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString from these fields.
 */
@Data
public class RefundExpensesQuery extends BaseQuery {
    //合同编号
    private Long contractId;
    // 流水号
    private Long serial;
    //款项名称
    private String expenseName;
    // 款项类型
    private String expenseCode;
    //返款金额
    private BigDecimal refundAmount;
    //组织ID
    private Long orgId;
    //组织名称
    private String orgName;
    private static final long serialVersionUID = 1L;
}
