/*
 * Feign client for the rule service's execute endpoint: the execution parameters are serialized as
 * the request body of a GET call, and the rule result comes back wrapped in a ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.statement.server.domain.feign.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.statement.client.model.dto.RuleResultDTO;
import com.welvitor.zsmart.nros.sbc.statement.client.model.param.RuleExecuteParam;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient("rule/nrosapi/rule/v1/rules")
public interface RuleProxy {

    @GetMapping("/execute")
    ResponseMsg<RuleResultDTO> ruleExecute(@RequestBody RuleExecuteParam ruleExecuteParam);
}
