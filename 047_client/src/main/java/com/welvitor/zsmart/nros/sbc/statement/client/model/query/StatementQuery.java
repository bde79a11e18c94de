/*
 * Holds paging and filter values for looking up statements by contract, company, month and status.
 */
package com.welvitor.zsmart.nros.sbc.statement.client.model.query;

import lombok.Data;

import java.io.Serializable;

/**
 * Paging defaults to index 0 and 10 rows when the caller sets neither.
 */
@Data
public class StatementQuery implements Serializable {
    private static final long serialVersionUID = 1977657975614201489L;

    /**
     * 当前页码
     */
    private Integer pageIndex = 0;
    /**
     * 页面展示大小
     */
    private Integer pageSize = 10;

    /**
     * 合同id
     */
    private Long contractId;

    /**
     * 公司code
     */
    private String companyCode;

    /**
     * 对账年月
     */
    private String statementMonth;

    /**
     * 对账状态
     */
    private String statementStatus;
}
