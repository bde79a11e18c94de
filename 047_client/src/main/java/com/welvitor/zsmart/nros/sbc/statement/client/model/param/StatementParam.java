/*
 * Carries one statement's contract link, amounts, status, company code and free-form JSON
 * extension data as a serializable parameter object.
 */
package com.welvitor.zsmart.nros.sbc.statement.client.model.param;

import com.alibaba.fastjson.JSONObject;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class StatementParam implements Serializable {

    /**
     * A fixed value keeps serialized instances compatible while the field set stays unchanged.
     */
    private static final long serialVersionUID = 688734608061727869L;

    private Long id;

    /**
     * 合同id
     */
    private Long contractId;

    /**
     * 合同金额
     */
    private BigDecimal contractAmount;

    /**
     * 对账金额
     */
    private BigDecimal statementAmount;

    /**
     * 累计对账金额
     */
    private BigDecimal totalStatementAmount;

    /**
     * 扣款金额
     */
    private BigDecimal deductionAmount;

    /**
     * 累计扣款
     */
    private BigDecimal totalDeductionAmount;

    /**
     * 对账状态
     */
    private String statementStatus;

    /**
     * 公司code
     */
    private String companyCode;

    /**
     * 扩展信息
     */
    private JSONObject extInfo;

}
