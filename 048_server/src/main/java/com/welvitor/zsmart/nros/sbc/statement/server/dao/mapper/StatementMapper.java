package com.welvitor.zsmart.nros.sbc.statement.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.statement.client.model.query.StatementQuery;
import com.welvitor.zsmart.nros.sbc.statement.server.dao.dataobject.generator.StatementDO;

import java.util.List;

/**
 * 结算单数据访问. <br>
 */
public interface StatementMapper {

    /**
     * 查询
     *
     * @param statementQuery 查询条件
     * @return List<StatementDO>
     */
    List<StatementDO> queryStatement(StatementQuery statementQuery);

    /**
     * 更新
     *
     * @param statementId statementId
     * @return Long
     */
    Long updateStatementCheck(Long statementId);

    /**
     * 更新
     *
     * @param statementId statementId
     * @return Long
     */
    Long updateStatementStatusRecord(Long statementId);

    /**
     * 更新结算单状态
     *
     * @param statementId     结算单
     * @param statementStatus 结算单状态
     * @param version         版本
     * @return Long
     */
    Long updateStatementStatus(Long statementId,
                               String statementStatus,
                               Integer version);
}
