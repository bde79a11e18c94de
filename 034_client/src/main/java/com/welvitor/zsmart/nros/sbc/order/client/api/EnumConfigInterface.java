/*
 * Declares the read-only HTTP contract for the order module's enumeration lookups. Every method is
 * a parameterless GET under the /enum prefix that returns a ResponseMsg, and each Swagger label
 * describes turning one enumeration into JSON. The interface fixes only paths, verbs and
 * documentation, so what each endpoint serialises is decided by whichever class implements it.
 */
package com.welvitor.zsmart.nros.sbc.order.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * EnumConfig interface
 *
 */
@RequestMapping("/enum")
@Api(value = "枚举管理", tags = "枚举管理")
public interface EnumConfigInterface {

    /**
     * ResponseMsg is used without a type argument here and in every method below, so callers get
     * no compile-time type for the payload and must rely on the implementation for its shape.
     */
    @ApiOperation(value = "订单来源枚举转JSON", notes = "枚举转JSON")
    @GetMapping("/orderSource")
    ResponseMsg orderSource();

    @ApiOperation(value = "订单状态枚举转JSON", notes = "枚举转JSON")
    @GetMapping("/orderStatus")
    ResponseMsg orderStatus();

    @ApiOperation(value = "订单类型枚举转JSON", notes = "枚举转JSON")
    @GetMapping("/orderType")
    ResponseMsg orderType();

    @ApiOperation(value = "订单事件枚举转JSON", notes = "枚举转JSON")
    @GetMapping("/orderEvent")
    ResponseMsg orderEvent();

    /**
     * Paths are fixed strings with no variables, so adding another enumeration means adding a new
     * method and path rather than passing a name to a shared endpoint.
     */
    @ApiOperation(value = "履约方式枚举转JSON", notes = "枚举转JSON")
    @GetMapping("/deliveryType")
    ResponseMsg deliveryType();

    @ApiOperation(value = "订单渠道枚举转JSON", notes = "枚举转JSON")
    @GetMapping("/orderChannel")
    ResponseMsg orderChannel();

    @ApiOperation(value = "销售类型枚举转JSON", notes = "枚举转JSON")
    @GetMapping("/salesType")
    ResponseMsg salesType();

    @ApiOperation(value = "拆单阶段枚举转JSON", notes = "枚举转JSON")
    @GetMapping("/splitStage")
    ResponseMsg splitStage();

    @ApiOperation(value = "拆单维度枚举转JSON", notes = "枚举转JSON")
    @GetMapping("/splitDimension")
    ResponseMsg splitDimension();

    @ApiOperation(value = "tradeType枚举转JSON", notes = "枚举转JSON")
    @GetMapping("/tradeType")
    ResponseMsg tradeType();

    @ApiOperation(value = "reverseOrderType枚举转JSON", notes = "枚举转JSON")
    @GetMapping("/reverseOrderType")
    ResponseMsg reverseOrderType();

    @ApiOperation(value = "reverseType枚举转JSON", notes = "枚举转JSON")
    @GetMapping("/reverseType")
    ResponseMsg reverseType();

    @ApiOperation(value = "tradeStatus枚举转JSON", notes = "枚举转JSON")
    @GetMapping("/refundStatus")
    ResponseMsg refundStatus();

}
