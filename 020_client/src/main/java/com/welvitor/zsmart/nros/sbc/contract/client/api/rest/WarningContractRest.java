/*
 * Declares the HTTP contract for contract warnings under the "warningContract" path, which Spring
 * web controllers implement. Both search endpoints take a WarningContractQuery body and return an
 * untyped ResponseMsg, but only search validates it with @Valid.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.WarningContractQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.text.ParseException;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 合同预警 Rest 类
 */
@Api(value = "合同预警", tags = "合同预警")
@RequestMapping("warningContract")
public interface WarningContractRest {

    /**
     * 查询合同预警列表
     *
     * @param warningContractQuery
     * @return
     */
    @PostMapping("/search")
    @ApiOperation(value = "查询合同预警列表", notes = "查询合同预警列表")
    ResponseMsg search(@Valid @RequestBody WarningContractQuery warningContractQuery);

    /**
     * 查看预警合同列表
     *
     * @param query
     * @return
     */
    @PostMapping("/warningContractSearch")
    ResponseMsg warningContractSearch(@RequestBody WarningContractQuery query);

    /**
     * Takes no request body and returns void, so the caller gets no ResponseMsg. It declares the
     * checked java.text ParseException, which an implementation may let propagate.
     */
    @PostMapping("submit")
    void submit() throws ParseException;
}
