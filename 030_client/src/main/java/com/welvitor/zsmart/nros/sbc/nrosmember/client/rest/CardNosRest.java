/*
 * Declares the HTTP contract for a member's card numbers as Spring MVC mappings with Swagger docs.
 * A GET lists the numbers as strings for a required memberId, and a POST binds a physical card
 * from a CardBindParams JSON body.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.CardBindParams;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Description 卡号相关接口
 */
@Api(value = "卡号管理", tags = {"卡号管理"})
public interface CardNosRest {

    @ApiOperation(value = "查询会员卡号")
    @GetMapping(value = "/list-card-no")
    ResponseMsg<List<String>> listCardNo(@RequestParam("memberId") Long memberId);

    // Returns a raw ResponseMsg, so no typed payload is promised to callers.
    @ApiOperation(value = "实体卡绑定接口")
    @PostMapping(value = "/card-bind")
    ResponseMsg cardBind(@RequestBody CardBindParams params);

}
