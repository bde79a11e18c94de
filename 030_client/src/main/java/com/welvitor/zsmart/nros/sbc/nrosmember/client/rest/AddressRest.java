/*
 * Declares the HTTP contract for a member's addresses as Spring MVC mappings with Swagger docs. It
 * covers creating, editing, deleting and reading addresses, and reading or setting a member's
 * default one; each call answers with a raw ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.client.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.AddressParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.DeleteParams;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 地址相关接口
 *
 */
@Api(value = "地址管理", tags = {"地址管理"})
public interface AddressRest {

    // save and modify take the same AddressParams JSON body, so only the path separates a create
    // from an edit.
    @ApiOperation(value = "保存地址")
    @PostMapping(value = "/save")
    ResponseMsg save(@RequestBody AddressParams params);

    @ApiOperation(value = "编辑地址")
    @PostMapping(value = "/modify")
    ResponseMsg modify(@RequestBody AddressParams params);

    // DeleteParams travel as a JSON body even though the verb is DELETE, so callers must send a
    // body with this request.
    @ApiOperation(value = "删除地址")
    @DeleteMapping(value = "/delete")
    ResponseMsg delete(@RequestBody DeleteParams params);

    // memberId is a required parameter by Spring's default, so a request without it is rejected
    // before this method runs.
    @ApiOperation(value = "根据会员ID获取地址列表")
    @GetMapping(value = "/address-list")
    ResponseMsg addressList(@RequestParam("memberId") Long memberId);

    @ApiOperation(value = "根据地址ID获取地址")
    @GetMapping(value = "/get-address-by-id")
    ResponseMsg getAddressById(@RequestParam("id") Long id);

    @ApiOperation(value = "根据会员ID获取默认地址")
    @GetMapping(value = "/get-default-address-by-member-id")
    ResponseMsg getDefaultAddressByMemberId(@RequestParam("memberId") Long memberId);

    // Although this is a POST, the address id comes from a request parameter rather than from a
    // body.
    @ApiOperation(value = "设置默认地址")
    @PostMapping(value = "/set-default-address")
    ResponseMsg setDefaultAddress(@RequestParam("id") Long id);

}
