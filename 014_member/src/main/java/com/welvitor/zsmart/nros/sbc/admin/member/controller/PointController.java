/*
 * Exposes one admin POST endpoint, /point/find-point-use-record, which binds a PointRecordQuery
 * from the JSON body and returns the ResponseMsg built by PointService.
 */
package com.welvitor.zsmart.nros.sbc.admin.member.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.member.service.PointService;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PointRecordQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * <p>
 * 会员积分流水表 前端控制器
 * </p>
 * 
 */
@SessionController
@RequestMapping("/point")
@Api(value = "会员积分管理", tags = "会员积分管理")
public class PointController  {

    @Autowired
    private PointService pointService;

    /**
     * The query is POSTed as a JSON body rather than as query parameters, so the whole
     * PointRecordQuery arrives as one object.
     */
    @PostMapping("/find-point-use-record")
    @ApiOperation(value = "查询积分使用记录")
    public ResponseMsg findPointUseRecord(@RequestBody PointRecordQuery query) {
        return pointService.findPointUseRecord(query);
    }

}
