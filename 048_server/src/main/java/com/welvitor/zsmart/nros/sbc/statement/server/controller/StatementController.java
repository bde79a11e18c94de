/*
 * Exposes StatementService over HTTP under /statement by passing each call unchanged to
 * StatementServiceImpl. The controller adds only routing and JSON body or path binding, so
 * validation, rule checks and error codes all come from the service. Page, total and count queries
 * are POSTs that carry a JSON StatementQuery body.
 */
package com.welvitor.zsmart.nros.sbc.statement.server.controller;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.statement.client.api.StatementService;
import com.welvitor.zsmart.nros.sbc.statement.client.model.dto.StatementDTO;
import com.welvitor.zsmart.nros.sbc.statement.client.model.dto.TotalAmountDTO;
import com.welvitor.zsmart.nros.sbc.statement.client.model.param.StatementParam;
import com.welvitor.zsmart.nros.sbc.statement.client.model.query.StatementQuery;
import com.welvitor.zsmart.nros.sbc.statement.server.service.impl.StatementServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * HTTP face of StatementService.
 */
@RestController
@RequestMapping("/statement")
public class StatementController implements StatementService {

    /**
     * Typed as the implementation class: the controller itself implements StatementService, so
     * injecting by the interface type would match two beans.
     */
    @Autowired
    private StatementServiceImpl statementService;

    /**
     * In the test this stays true until the contract holds two statements, and a body without
     * companyCode is answered with HTTP 406.
     */
    @Override
    @PostMapping("/check")
    public Boolean insertStatementCheck(@RequestBody StatementParam statementParam) {
        return statementService.insertStatementCheck(statementParam);
    }

    /**
     * Returns the new id; the stored amount is the amount rule's output, so in the test 30 with a
     * deduction of 5 is saved as 25.
     */
    @Override
    @PostMapping
    public Long insertStatement(@RequestBody StatementParam statementParam) {
        return statementService.insertStatement(statementParam);
    }

    /**
     * Once a statement is deleted it no longer counts in /times.
     */
    @Override
    @DeleteMapping("/{id}")
    public Long deletedStatement(@PathVariable("id") Long statementId) {
        return statementService.deletedStatement(statementId);
    }

    @Override
    @PutMapping
    public Long updateStatement(@RequestBody StatementParam statementParam) {
        return statementService.updateStatement(statementParam);
    }

    @Override
    @GetMapping("/{id}")
    public StatementDTO detailStatement(@PathVariable("id") Long statementId) {
        return statementService.detailStatement(statementId);
    }

    @Override
    @PostMapping("/page")
    public PageInfo<StatementDTO> pageStatement(@RequestBody StatementQuery statementQuery) {
        return statementService.pageStatement(statementQuery);
    }

    /**
     * Sums the statements matching the query; in the test the nets 25 and 20 give 45, so deducted
     * amounts are what is summed.
     */
    @Override
    @PostMapping("/total-amount")
    public TotalAmountDTO totalAmount(@RequestBody StatementQuery statementQuery) {
        return statementService.totalAmount(statementQuery);
    }

    /**
     * The count comes back as a bare number in the body, which the test compares as text.
     */
    @Override
    @PostMapping("/times")
    public Long statementTimes(@RequestBody StatementQuery statementQuery) {
        return statementService.statementTimes(statementQuery);
    }
}
