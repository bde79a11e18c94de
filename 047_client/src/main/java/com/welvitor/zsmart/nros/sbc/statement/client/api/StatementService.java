package com.welvitor.zsmart.nros.sbc.statement.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.statement.client.model.dto.StatementDTO;
import com.welvitor.zsmart.nros.sbc.statement.client.model.dto.TotalAmountDTO;
import com.welvitor.zsmart.nros.sbc.statement.client.model.param.StatementParam;
import com.welvitor.zsmart.nros.sbc.statement.client.model.query.StatementQuery;

import org.springframework.transaction.annotation.Transactional;

/**
 * StatementService
 */
@Transactional(rollbackFor = Exception.class)
public interface StatementService {
    /**
     * insertStatementCheck
     * @param statementParam statementParam
     * @return Boolean
     */
    Boolean insertStatementCheck(StatementParam statementParam);

    /**
     * insertStatement
     * @param statementParam statementParam
     * @return Long
     */
    Long insertStatement(StatementParam statementParam);

    /**
     * deletedStatement
     * @param statementId statementId
     * @return Long
     */
    Long deletedStatement(Long statementId);

    /**
     * updateStatement
     * @param statementParam statementParam
     * @return Long
     */
    Long updateStatement(StatementParam statementParam);

    /**
     * detailStatement
     * @param statementId statementId
     * @return StatementDTO
     */
    StatementDTO detailStatement(Long statementId);

    /**
     * pageStatement
     * @param statementQuery statementQuery
     * @return PageInfo<StatementDTO>
     */
    PageInfo<StatementDTO> pageStatement(StatementQuery statementQuery);

    /**
     * 累计计量
     * @param statementQuery statementQuery
     * @return totalAmount
     */
    TotalAmountDTO totalAmount(StatementQuery statementQuery);

    /**
     * 结算次数
     * @param statementQuery statementQuery
     * @return Long
     */
    Long statementTimes(StatementQuery statementQuery);

}
