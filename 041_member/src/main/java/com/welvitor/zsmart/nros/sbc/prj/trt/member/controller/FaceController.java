/*
 * Maps face-id binding and lookup requests onto FaceService. Binding takes the phone, the face id
 * and the face URL from the body. Lookup takes only the face id. Both return the service's
 * ResponseResult unchanged.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.controller;

import com.welvitor.zsmart.nros.base.annotation.AppSecretController;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.common.result.ResponseResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.param.TrtMemberBindFaceIdParams;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.model.query.TrtMemberBindFaceIdQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.member.service.FaceService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@AppSecretController
@RequestMapping({"/eis/v1/api/face"})
@Api(value = "会员FaceId管理",tags = "会员FaceId管理")
public class FaceController {

    @Autowired
    private FaceService faceService;

    @PostMapping("/bind")
    @ApiOperation("绑定会员faceId")
    public ResponseResult bind(@RequestBody TrtMemberBindFaceIdParams params){

        // The params object is unpacked into three positional arguments, so their order must match
        // the signature of FaceService.bind.
        return this.faceService.bind(params.getPhone(), params.getFaceId(), params.getFaceUrl());
    }


    @PostMapping("/get")
    @ApiOperation("根据faceId查询会员信息接口")
    public ResponseResult get(@RequestBody TrtMemberBindFaceIdQuery query) {

        // Only the face id is read from the query and passed to the service.
        return this.faceService.get(query.getFaceId());
    }


}
