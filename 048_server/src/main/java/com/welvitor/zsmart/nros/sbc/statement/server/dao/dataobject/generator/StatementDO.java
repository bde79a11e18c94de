/*
 * Persistence row of a statement on top of BaseModel's common columns: contract id, the current
 * and running-total statement and deduction amounts, a month string, a time, status and statement
 * codes, a company code and a version number.
 */
package com.welvitor.zsmart.nros.sbc.statement.server.dao.dataobject.generator;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Row of table statement; version is the optimistic lock of the status update.
 */
@Setter
@Getter
public class StatementDO extends BaseModel implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long contractId;

    private BigDecimal statementAmount;

    private BigDecimal deductionAmount;

    private BigDecimal totalStatementAmount;

    private BigDecimal totalDeductionAmount;

    private String statementMonth;

    private Date statementTime;

    /**
     * Holds StatementStatusEnum codes; the test reads "1" here after a paid message.
     */
    private String statementStatus;

    private String statementCode;

    private String companyCode;

    private Integer version;
}
