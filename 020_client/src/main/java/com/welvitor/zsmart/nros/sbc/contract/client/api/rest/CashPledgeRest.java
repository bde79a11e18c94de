/*
 * Declares the cash-pledge HTTP contract under the "cashPledge" prefix. Both endpoints are POSTs
 * that bind a ContractQuery JSON body and return a list of CashPledgeDTO wrapped in ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.contract.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.contract.client.model.dto.CashPledgeDTO;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.ContractQuery;

import io.swagger.annotations.Api;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 押金
 *
 */
@Api(description = "押金",tags = "押金")
@RequestMapping("cashPledge")
public interface CashPledgeRest {

    /**
     * 查询押金信息
     */
    @PostMapping("getCashPledgeListForInventory")
    public ResponseMsg<List<CashPledgeDTO>> getCashPledgeListForInventory(@RequestBody ContractQuery query);


    /**
     * Shares its query type and result shape with getCashPledgeListForInventory. Which deposits
     * are returned is decided by the implementation.
     */
    @PostMapping("/listPreviousDeposit")
    public ResponseMsg<List<CashPledgeDTO>> listPreviousDeposit(@RequestBody ContractQuery query);
}
