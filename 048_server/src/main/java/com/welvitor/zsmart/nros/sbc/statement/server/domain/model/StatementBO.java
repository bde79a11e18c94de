/*
 * Serializable business object for one statement, holding its contract link, amounts, running
 * totals, month, time, status, codes and a JSON map of extra parameters. Lombok @Data generates
 * getters, setters, equals, hashCode and toString.
 */
package com.welvitor.zsmart.nros.sbc.statement.server.domain.model;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class StatementBO implements Serializable {

    /**
     * A fixed serial version keeps previously serialized instances readable, and changing it makes
     * them fail to deserialize.
     */
    private static final long serialVersionUID = -715701643959026669L;

    /** 账单id **/
    private Long id;

    /** 合同id **/
    private Long contractId;

    /** 合同金额 **/
    private BigDecimal contractAmount;

    /** 账单筹款 **/
    private BigDecimal statementAmount;

    /** 扣款金额**/
    private BigDecimal deductionAmount;

    /** 累计筹款 **/
    private BigDecimal totalStatementAmount;

    /** 累计扣款**/
    private BigDecimal totalDeductionAmount;

    /** 账单月 **/
    private String statementMonth;

    /** 账单时间 **/
    private Date statementTime;

    /** 账单状态 **/
    private String statementStatus;

    /** 考核单编码 **/
    private String statementCode;

    /** 公司code**/
    private String companyCode;

    /** 参数**/
    private JSONObject extInfo;

}
