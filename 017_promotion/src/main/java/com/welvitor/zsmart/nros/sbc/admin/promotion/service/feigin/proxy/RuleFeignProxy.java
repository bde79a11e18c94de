/*
 * Declares the Feign client for the rule endpoints of the trtpromotion service, which
 * RuleServiceImpl calls to save, delete, page and read rules. Every method sends its argument as a
 * JSON body.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.RuleDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.RuleDeleteParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.param.RuleSaveParam;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.query.RuleQuery;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(value = "trtpromotion")
public interface RuleFeignProxy {

    @ApiOperation(value = "保存规则")
    @PostMapping(value = "/nrosapi/promotion/v1/rule/save")
    ResponseMsg saveRule(@RequestBody RuleSaveParam param);

    /**
     * Sends the rule to remove as a JSON body on an HTTP DELETE.
     */
    @ApiOperation(value = "删除规则")
    @DeleteMapping(value = "/nrosapi/promotion/v1/rule/delete")
    ResponseMsg deleteRule(@RequestBody RuleDeleteParam param);

    @ApiOperation(value = "分页查询规则列表")
    @PostMapping(value = "/nrosapi/promotion/v1/rule/page")
    ResponseMsg<List<RuleDTO>> pageRule(@RequestBody RuleQuery ruleQuery);

    /**
     * Detail reuses RuleQuery, the same type as the page call, posted to a different path.
     */
    @ApiOperation(value = "查询规则详情")
    @PostMapping(value = "/nrosapi/promotion/v1/rule/detail")
    ResponseMsg<RuleDTO> detailRule(@RequestBody RuleQuery ruleQuery);
}
