/*
 * Serves rule configuration under /privilege-rule by implementing PrivilegeRuleRest and forwarding
 * each call to the one injected PrivilegeRuleService. It covers four rule kinds: point privilege,
 * growth privilege, keep-level and level-change. Each kind has a save, a plain find and a
 * WithCache find. Saves return an empty success envelope, and finds wrap the single DTO the
 * service returns. None of the finds take an argument, so each endpoint yields one rule of its
 * kind rather than a rule chosen by id.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.PrivilegeRuleService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.GrowthPrivilegeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.KeepLevelRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.LevelChangeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointPrivilegeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.GrowthPrivilegeRuleAddParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.KeepLevelRuleAddParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.LevelChangeRuleAddParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointPrivilegeRuleAddParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.rest.PrivilegeRuleRest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/privilege-rule")
public class PrivilegeRuleController implements PrivilegeRuleRest {

    @Autowired
    private PrivilegeRuleService privilegeRuleService;

    /**
     * Saves take the kind-specific params object and return no data, so a client that needs the
     * stored rule must call the matching find afterwards.
     */
    @Override
    public ResponseMsg savePointPrivilegeRule(PointPrivilegeRuleAddParams params) {
        privilegeRuleService.savePointPrivilegeRule(params);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg saveGrowthPrivilegeRule(GrowthPrivilegeRuleAddParams params) {
        privilegeRuleService.saveGrowthPrivilegeRule(params);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg saveKeepLevelRule(KeepLevelRuleAddParams params) {
        privilegeRuleService.saveKeepLevelRule(params);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg saveLevelChangeRule(LevelChangeRuleAddParams levelChangeRule) {
        privilegeRuleService.saveLevelChangeRule(levelChangeRule);
        return ResponseMsg.buildSuccess();
    }

    /**
     * The plain finds and the WithCache variants further down call different service methods; the
     * controller itself keeps nothing between calls.
     */
    @Override
    public ResponseMsg<KeepLevelRuleDTO> findKeepLevelRule() {
        return ResponseMsg.buildSuccess(privilegeRuleService.findKeepLevelRule());
    }

    @Override
    public ResponseMsg<LevelChangeRuleDTO> findLevelChangeRule() {
        return ResponseMsg.buildSuccess(privilegeRuleService.findLevelChangeRule());
    }

    @Override
    public ResponseMsg<PointPrivilegeRuleDTO> findPointPrivilegeRule() {
        return ResponseMsg.buildSuccess(privilegeRuleService.findPointPrivilegeRule());
    }

    @Override
    public ResponseMsg<GrowthPrivilegeRuleDTO> findGrowthPrivilegeRule() {
        return ResponseMsg.buildSuccess(privilegeRuleService.findGrowthPrivilegeRule());
    }

    /**
     * Returns the same DTO type as findKeepLevelRule but through findKeepLevelRuleWithCache.
     * Whether a recent saveKeepLevelRule shows up here depends on that service method, not on this
     * controller.
     */
    @Override
    public ResponseMsg<KeepLevelRuleDTO> findKeepLevelRuleWithCache() {
        return ResponseMsg.buildSuccess(privilegeRuleService.findKeepLevelRuleWithCache());
    }

    @Override
    public ResponseMsg<LevelChangeRuleDTO> findLevelChangeRuleWithCache() {
        return ResponseMsg.buildSuccess(privilegeRuleService.findLevelChangeRuleWithCache());
    }

    @Override
    public ResponseMsg<PointPrivilegeRuleDTO> findPointPrivilegeRuleWithCache() {
        return ResponseMsg.buildSuccess(privilegeRuleService.findPointPrivilegeRuleWithCache());
    }

    @Override
    public ResponseMsg<GrowthPrivilegeRuleDTO> findGrowthPrivilegeRuleWithCache() {
        return ResponseMsg.buildSuccess(privilegeRuleService.findGrowthPrivilegeRuleWithCache());
    }
}
