/*
 * Accepts member health data and returns it by phone through HealthService. The receive endpoint
 * passes the whole body on, while the query endpoint forwards only the phone number.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.controller;

import com.welvitor.zsmart.nros.base.annotation.AppSecretController;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.common.result.ResponseResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtHealthDataParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.query.TrtHealthDataQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.HealthService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@AppSecretController
@RequestMapping({"/eis/v1/api/health/data"})
@Api(value = "会员健康档案管理", tags = {"会员健康档案管理"})
public class HealthController {

    @Autowired
    private HealthService healthService;

    @PostMapping("/receive")
    @ApiOperation("健康数据接收接口")
    public ResponseResult receive(@RequestBody TrtHealthDataParams params) {

        // The full params object is forwarded with no checks here.
        return this.healthService.receive(params);
    }

    @PostMapping("/get")
    @ApiOperation("健康数据查询接口")
    public ResponseResult get(@RequestBody TrtHealthDataQuery query) {

        // Only the phone is taken from the query, so the service looks the data up by phone alone.
        return this.healthService.get(query.getPhone());
    }


}
