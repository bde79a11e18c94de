/*
 * Declares the HTTP contract under /baseDataVerify for checking single base-data codes. Each GET
 * method takes the code from the URL path and returns the result wrapped in a ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/baseDataVerify")
@Api(value = "基础数据校验类", tags = "基础数据校验类")
public interface BaseDataVerifyInterface {

    /**
     * The code path segment is bound to the argument. By default a path variable does not match
     * across a slash, so a code containing one will not reach this method.
     */
    @ApiOperation(value = "铺位校验", notes = "铺位校验")
    @GetMapping(value = "/counter/{code}")
    ResponseMsg counterVerify(@PathVariable(value = "code", name = "code") String code);

    @ApiOperation(value = "销售地址校验", notes = "销售地址校验")
    @GetMapping(value = "/salesAddress/{code}")
    ResponseMsg salesAddressVerify(@PathVariable(value = "code", name = "code") String code);
}
