/*
 * Exposes the statement client API by forwarding each call unchanged to StatementDomain, which
 * holds the business logic. This class adds no checks or conversion of its own. The one addition
 * is on insertStatementCheck, which carries a distributed-lock annotation named
 * NROS-SBC-STATEMENT-0006, keyed by the contractId of the incoming parameter.
 */
package com.welvitor.zsmart.nros.sbc.statement.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.annotation.DistributedLock;
import com.welvitor.zsmart.nros.sbc.statement.client.api.StatementService;
import com.welvitor.zsmart.nros.sbc.statement.client.model.dto.StatementDTO;
import com.welvitor.zsmart.nros.sbc.statement.client.model.dto.TotalAmountDTO;
import com.welvitor.zsmart.nros.sbc.statement.client.model.param.StatementParam;
import com.welvitor.zsmart.nros.sbc.statement.client.model.query.StatementQuery;
import com.welvitor.zsmart.nros.sbc.statement.server.domain.StatementDomain;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StatementServiceImpl implements StatementService {
    private static final Logger log = LoggerFactory.getLogger(StatementServiceImpl.class);

    @Autowired
    private StatementDomain statementDomain;

    /**
     * Only this entry point carries the lock. insertStatement, updateStatement and
     * deletedStatement below call the domain without it.
     */
    @DistributedLock(value = "NROS-SBC-STATEMENT-0006",key = "#param.contractId")
    public Boolean insertStatementCheck(StatementParam param) {
        return statementDomain.insertStatementCheck(param);
    }

    public Long insertStatement(StatementParam param) {
        return statementDomain.insertStatement(param);
    }
    public Long deletedStatement(Long id) {
        return statementDomain.deletedStatement(id);
    }
    public Long updateStatement(StatementParam param) {
        return statementDomain.updateStatement(param);
    }

    public StatementDTO detailStatement(Long id) {
        return statementDomain.detailStatement(id);
    }

    public PageInfo<StatementDTO> pageStatement(StatementQuery query) {
        return statementDomain.pageStatement(query);
    }

    public TotalAmountDTO totalAmount(StatementQuery query) {
        return statementDomain.totalAmount(query);
    }

    public Long statementTimes(StatementQuery query) {
        return statementDomain.statementTimes(query);
    }
}
