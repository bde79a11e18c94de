/*
 * Admin endpoints under /member-level-config for listing, saving, viewing and deleting member
 * level definitions. Further endpoints look up a category's highest level, its lowest level or a
 * specific level. Every handler is a single delegation to LevelConfigService; the controller only
 * binds request data and returns the service's ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.member.service.LevelConfigService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.DeleteMemberLevelConfigParam;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.SaveLevelConfigParam;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 会员等级表 前端控制器
 * </p>
 * 
 */
@SessionController
@RequestMapping("/member-level-config")
@Api(value = "会员等级管理", tags = "会员等级管理")
public class LevelConfigController {

    @Autowired
    private LevelConfigService levelConfigService;

    @GetMapping("/list")
    @ApiOperation(value = "会员等级列表查询")
    public ResponseMsg list() {
        return levelConfigService.list();
    }

    /**
     * The path is /save, but the Java method and the service call are both named add.
     */
    @PostMapping("/save")
    @ApiOperation(value = "会员等级保存")
    public ResponseMsg add(@RequestBody SaveLevelConfigParam param) {
        return levelConfigService.add(param);
    }

    @GetMapping("/detail")
    @ApiOperation(value = "会员等级详情查询")
    public ResponseMsg view(@RequestParam Long id) {
        return levelConfigService.view(id);
    }

    /**
     * Deletion takes its identifiers from a JSON body rather than from a query parameter.
     */
    @PostMapping("/delete")
    @ApiOperation(value = "删除会员等级")
    public ResponseMsg delete(@RequestBody DeleteMemberLevelConfigParam param) {
        return levelConfigService.delete(param);
    }

    /**
     * categoryId is required. The max and min lookups share this shape and differ only in the
     * service method called.
     */
    @GetMapping("/max-level")
    @ApiOperation(value = "最大会员等级查询")
    public ResponseMsg selectMaxMemberLevel(@RequestParam Long categoryId) {
        return levelConfigService.selectMaxMemberLevel(categoryId);
    }

    @GetMapping("/min-level")
    @ApiOperation(value = "最小会员等级查询")
    public ResponseMsg selectMinMemberLevel(@RequestParam Long categoryId) {
        return levelConfigService.selectMinMemberLevel(categoryId);
    }

    /**
     * Both parameters are required, e.g. ?categoryId=3&level=2.
     */
    @GetMapping("/find-by-level")
    @ApiOperation(value = "根据会员等级会员等级详情查询")
    public ResponseMsg findByLevel(@RequestParam Long categoryId, @RequestParam Integer level) {
        return levelConfigService.findByLevel(categoryId,level);
    }

}
