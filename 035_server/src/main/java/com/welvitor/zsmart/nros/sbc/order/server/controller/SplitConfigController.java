/*
 * Manages split rules and split configs by passing each request to SplitConfigService and wrapping
 * the result in a ResponseMsg. The two list queries are paged through OrderController.page. Rules
 * are addressed by a string splitCode and configs by a numeric id, and each supports add (POST),
 * read (GET), update (PUT) and delete (DELETE) on shared paths. The stage, dimension and
 * per-dimension rule lookups return SplitEnumDTO lists unpaged.
 */
package com.welvitor.zsmart.nros.sbc.order.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitConfigDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitEnumDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.SplitRuleDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.SplitConfigParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.SplitRuleParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.SplitConfigQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.SplitRuleQuery;
import com.welvitor.zsmart.nros.sbc.order.server.service.SplitConfigService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Split rules and split configs on /split, on the paths the admin part calls.
 */
@RestController
@RequestMapping("/split")
public class SplitConfigController {

    /**
     * This is the only collaborator, and it is injected by Spring into the field.
     */
    @Autowired
    private SplitConfigService splitConfigService;

    /**
     * POST and GET share /split/rule-list. POST takes a SplitRuleQuery and returns one page, while
     * GET takes nothing and returns the no-argument getSplitRule result unpaged.
     */
    @PostMapping("/rule-list")
    public ResponseMsg<List<SplitRuleDTO>> getSplitRules(@RequestBody SplitRuleQuery splitRuleQuery) {
        return OrderController.page(splitConfigService.getSplitRule(splitRuleQuery));
    }

    @GetMapping("/rule-list")
    public ResponseMsg<List<SplitRuleDTO>> getSplitRules() {
        return ResponseMsg.buildSuccess(splitConfigService.getSplitRule());
    }

    @GetMapping("/stage")
    public ResponseMsg<List<SplitEnumDTO>> getSplitStage() {
        return ResponseMsg.buildSuccess(splitConfigService.getSplitStage());
    }

    @GetMapping("/dimension")
    public ResponseMsg<List<SplitEnumDTO>> getSplitDimension() {
        return ResponseMsg.buildSuccess(splitConfigService.getSplitDimension());
    }

    /**
     * The dimension parameter is required and is passed to the service as the raw string.
     */
    @GetMapping("/dimension/rule")
    public ResponseMsg<List<SplitEnumDTO>> getDimensionRules(@RequestParam("dimension") String dimension) {
        return ResponseMsg.buildSuccess(splitConfigService.getDimensionRules(dimension));
    }

    @PostMapping("/rule")
    public ResponseMsg addSplitRule(@RequestBody SplitRuleParam param) {
        return ResponseMsg.buildSuccess(splitConfigService.addSplitRule(param));
    }

    @GetMapping("/rule/{splitCode}")
    public ResponseMsg<SplitRuleDTO> querySplitRule(@PathVariable("splitCode") String splitCode) {
        return ResponseMsg.buildSuccess(splitConfigService.querySplitRule(splitCode));
    }

    /**
     * Add and edit take the same SplitRuleParam, so only the HTTP method decides whether
     * addSplitRule or updateSplitRule runs.
     */
    @PutMapping("/rule")
    public ResponseMsg editSplitRule(@RequestBody SplitRuleParam param) {
        return ResponseMsg.buildSuccess(splitConfigService.updateSplitRule(param));
    }

    /**
     * Rules are deleted by the splitCode path segment, and the service's return value becomes the
     * response data.
     */
    @DeleteMapping("/rule/{splitCode}")
    public ResponseMsg deleteSplitRule(@PathVariable("splitCode") String splitCode) {
        return ResponseMsg.buildSuccess(splitConfigService.deleteSplitRule(splitCode));
    }

    @PostMapping("/config")
    public ResponseMsg addSplitConfig(@RequestBody SplitConfigParam splitConfigParam) {
        return ResponseMsg.buildSuccess(splitConfigService.addSplitConfig(splitConfigParam));
    }

    /**
     * Paged like the rule list, but over SplitConfigQuery and SplitConfigDTO.
     */
    @PostMapping("/config-list")
    public ResponseMsg<List<SplitConfigDTO>> getSplitConfigList(@RequestBody SplitConfigQuery splitConfigQuery) {
        return OrderController.page(splitConfigService.getSplitConfigList(splitConfigQuery));
    }

    @GetMapping("/config/{id}")
    public ResponseMsg<SplitConfigDTO> getSplitConfig(@PathVariable("id") Long id) {
        return ResponseMsg.buildSuccess(splitConfigService.getSplitConfig(id));
    }

    @PutMapping("/config")
    public ResponseMsg updateSplitConfig(@RequestBody SplitConfigParam splitConfigParam) {
        return ResponseMsg.buildSuccess(splitConfigService.updateSplitConfig(splitConfigParam));
    }

    /**
     * Configs are deleted by numeric id, unlike rules, which use the string splitCode.
     */
    @DeleteMapping("/config/{id}")
    public ResponseMsg deleteSplitConfig(@PathVariable("id") Long id) {
        return ResponseMsg.buildSuccess(splitConfigService.deleteSplitConfig(id));
    }
}
