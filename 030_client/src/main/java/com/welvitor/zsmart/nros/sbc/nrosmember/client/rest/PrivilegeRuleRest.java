/*
 * Declares the HTTP contract for four member rule kinds: point privilege, growth privilege, level
 * keeping and level change. Each kind has a save endpoint taking a JSON body, a parameterless
 * read, and a parameterless cached read. Because the reads take no id and return one DTO, each
 * rule kind is read as a single object. The interface declares no base path, so its paths are
 * relative to whatever prefix the serving side adds.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.GrowthPrivilegeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.KeepLevelRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.LevelChangeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointPrivilegeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.GrowthPrivilegeRuleAddParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.KeepLevelRuleAddParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.LevelChangeRuleAddParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointPrivilegeRuleAddParams;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(value = "会员权益管理" , tags = {"会员权益管理"})
public interface PrivilegeRuleRest {

    // Saves return an untyped ResponseMsg, so callers get no saved id or echoed rule from the
    // declared type.
    @PostMapping("/save-point-privilege-rule")
    @ApiOperation("保存积分权益规则")
    ResponseMsg savePointPrivilegeRule(@RequestBody PointPrivilegeRuleAddParams pointPrivilegeRuleAddParams);

    @PostMapping("/save-growth-privilege-rule")
    @ApiOperation("保存成长值权益规则")
    ResponseMsg saveGrowthPrivilegeRule(@RequestBody GrowthPrivilegeRuleAddParams growthPrivilegeRuleAddParams);

    @PostMapping("/save-keep-level-rule")
    @ApiOperation("保存会员保级规则")
    ResponseMsg saveKeepLevelRule(@RequestBody KeepLevelRuleAddParams keepLevelRuleAddParams);

    @PostMapping("/save-level-change-rule")
    @ApiOperation("保存会员等级变化规则")
    ResponseMsg saveLevelChangeRule(@RequestBody LevelChangeRuleAddParams levelChangeRule);

    // The reads take no arguments and return one DTO, so there is no way to ask for a rule by id
    // or by version.
    @GetMapping("/find-keep-level-rule")
    @ApiOperation("查询会员保级规则")
    ResponseMsg<KeepLevelRuleDTO> findKeepLevelRule();

    @GetMapping("/find-level-change-rule")
    @ApiOperation("查询会员等级变化规则")
    ResponseMsg<LevelChangeRuleDTO> findLevelChangeRule();

    // The double hyphen is part of the mapped path; callers must send it exactly as written or the
    // request will not match.
    @GetMapping("/find-point-privilege--rule")
    @ApiOperation("查询积分权益规则")
    ResponseMsg<PointPrivilegeRuleDTO> findPointPrivilegeRule();

    @GetMapping("/find-growth-privilege-rule")
    @ApiOperation("查询成长值权益规则")
    ResponseMsg<GrowthPrivilegeRuleDTO> findGrowthPrivilegeRule();

    // Each cached read returns the same DTO type as its plain counterpart at a separate path, so a
    // caller can switch between the two without changing how it handles the result.
    @GetMapping("/find-keep-level-rule-with-cache")
    @ApiOperation("查询会员保级规则(带缓存)")
    ResponseMsg<KeepLevelRuleDTO> findKeepLevelRuleWithCache();

    @GetMapping("/find-level-change-rule-with-cache")
    @ApiOperation("查询会员等级变化规则(带缓存)")
    ResponseMsg<LevelChangeRuleDTO> findLevelChangeRuleWithCache();

    // This path carries the same double hyphen as the plain point-privilege read.
    @GetMapping("/find-point-privilege--rule-with-cache")
    @ApiOperation("查询积分权益规则(带缓存)")
    ResponseMsg<PointPrivilegeRuleDTO> findPointPrivilegeRuleWithCache();

    @GetMapping("/find-growth-privilege-rule-with-cache")
    @ApiOperation("查询成长值权益规则(带缓存)")
    ResponseMsg<GrowthPrivilegeRuleDTO> findGrowthPrivilegeRuleWithCache();
}
