/*
 * Declares one GET endpoint, /enum/percentageType, that returns an enum rendered as JSON.
 */
package com.welvitor.zsmart.nros.sbc.basedata.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @description 枚举管理
 **/
@RequestMapping("/enum")
@Api(value = "枚举管理", tags = "枚举管理")
public interface EnumRest {

    /**
     * The ResponseMsg has no type argument, so callers get an untyped payload they must cast.
     */
    @ApiOperation(value = "percentageType枚举转JSON", notes = "枚举转JSON")
    @GetMapping(value = "/percentageType")
    ResponseMsg percentageType();


}
