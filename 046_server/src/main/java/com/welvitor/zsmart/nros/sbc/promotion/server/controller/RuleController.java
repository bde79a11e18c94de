/*
 * Maps HTTP requests under /rule onto RuleService. Save returns a Long, delete returns nothing,
 * and page goes through Pages.of. Detail and condition lookup return their DTOs in a success
 * ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.promotion.client.api.RuleService;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.ConditionDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.RuleDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.RuleDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.RuleSaveParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.RuleQuery;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * HTTP face of RuleService on the paths the admin and trt Feign proxies call.
 */
@RestController
@RequestMapping("/rule")
public class RuleController {

    /**
     * The only collaborator; each endpoint is a single call to it.
     */
    @Autowired
    private RuleService ruleService;

    /**
     * Returns the Long the service gives for the saved rule.
     */
    @PostMapping("/save")
    public ResponseMsg<Long> saveRule(@RequestBody RuleSaveParam param) {
        return ResponseMsg.buildSuccess(ruleService.saveRule(param));
    }

    /**
     * This DELETE reads a RuleDeleteParam JSON body, so clients must send one.
     */
    @DeleteMapping("/delete")
    public ResponseMsg<Void> deleteRule(@RequestBody RuleDeleteParam param) {
        ruleService.deleteRule(param);
        return ResponseMsg.buildSuccess();
    }

    /**
     * Paged: rows go in data, and page number, size and total go in the envelope.
     */
    @PostMapping("/page")
    public ResponseMsg<List<RuleDTO>> pageRule(@RequestBody RuleQuery query) {
        return Pages.of(ruleService.pageRule(query));
    }

    /**
     * Detail takes the same RuleQuery type as page, sent in the body.
     */
    @PostMapping("/detail")
    public ResponseMsg<RuleDTO> detailRule(@RequestBody RuleQuery query) {
        return ResponseMsg.buildSuccess(ruleService.detailRule(query));
    }

    /**
     * Takes a bare JSON array of rule ids as the body. It returns the conditions for all of them
     * in one flat list, not grouped per rule.
     */
    @PostMapping("/condition-detail")
    public ResponseMsg<List<ConditionDTO>> listConditionDetailByRuleList(@RequestBody List<Long> ruleIds) {
        return ResponseMsg.buildSuccess(ruleService.listConditionDetailByRuleList(ruleIds));
    }
}
