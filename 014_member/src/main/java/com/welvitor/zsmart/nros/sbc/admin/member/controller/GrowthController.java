/*
 * Exposes one admin POST endpoint, /growth/find-growth-record, which binds a GrowthRecordQuery
 * from the JSON body and returns whatever ResponseMsg GrowthService builds for it.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.member.service.GrowthService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.GrowthRecordQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * <p>
 * 会员成长值 前端控制器
 * </p>
 *
 */
@SessionController
@RequestMapping("/growth")
@Api(value = "会员成长值管理", tags = "会员成长值管理")
public class GrowthController {

    /**
     * Injected by Spring and the only collaborator, so all filtering of growth records happens in
     * the service.
     */
    @Autowired
    private GrowthService growthService;

    @PostMapping("/find-growth-record")
    @ApiOperation(value = "查询成长值记录")
    public ResponseMsg findGrowthRecord(@RequestBody GrowthRecordQuery query) {
        return growthService.findGrowthRecord(query);
    }

}
