/*
 * Exposes one POST endpoint, history/search, which reads a ContractHistoryQuery body and returns
 * contract history.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.ContractHistoryQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@Api(value = "合同历史",tags = "合同历史")
@RequestMapping("history")
public interface ContractHistoryRest {

    @ApiOperation(value = "查询合同历史",notes = "查询合同历史")
    @PostMapping(value = "/search")
    ResponseMsg getContractHistoryDetails(@Valid @RequestBody ContractHistoryQuery query);
}
