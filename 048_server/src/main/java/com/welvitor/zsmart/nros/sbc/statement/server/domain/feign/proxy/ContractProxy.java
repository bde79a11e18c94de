/*
 * Feign client that posts to the contract service's detail endpoint with the contract id in the
 * path and returns the contract info wrapped in a ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.statement.server.domain.feign.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.statement.client.model.dto.ContractInfoDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;

@FeignClient("contract/nrosapi/contract/v1/contractInfo")
public interface ContractProxy {

    @PostMapping("/detail/{id}")
    ResponseMsg<ContractInfoDTO> getContractDetail(@PathVariable("id") Long contractId);
}
