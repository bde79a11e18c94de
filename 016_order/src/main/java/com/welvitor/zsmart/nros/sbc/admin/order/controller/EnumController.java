/*
 * Exposes GET endpoints under /enum that front ends can call for option lists: order source, order
 * status, order type, delivery type, return order type and return order status. Each handler
 * delegates straight to EnumConfigService and returns its ResponseMsg unchanged.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.order.service.EnumConfigService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@SessionController
@RequestMapping(value = "/enum")
@Api(value = "枚举管理", tags = "枚举管理")
public class EnumController {

    /**
     * required = false lets the context start without an EnumConfigService bean; in that case this
     * field stays null.
     */
    @Autowired(required = false)
    private EnumConfigService enumConfigService;

    @ApiOperation(value = "订单来源枚举转JSON", notes = "枚举转JSON")
    @GetMapping("/orderSource")
    public ResponseMsg orderSource() {
        return enumConfigService.orderSource();
    }

    /**
     * Clients call the path /tradeStatus, which differs from the method name orderStatus.
     */
    @ApiOperation(value = "订单状态枚举转JSON", notes = "枚举转JSON")
    @GetMapping("/tradeStatus")
    public ResponseMsg orderStatus() {
        return enumConfigService.orderStatus();
    }

    @ApiOperation(value = "订单类型枚举转JSON", notes = "枚举转JSON")
    @GetMapping("/orderType")
    public ResponseMsg orderType() {
        return enumConfigService.orderType();
    }

    @ApiOperation(value = "履约方式枚举转JSON", notes = "枚举转JSON")
    @GetMapping("/deliveryType")
    public ResponseMsg deliveryType() {
        return enumConfigService.deliveryType();
    }

    /**
     * The path /reverseOrderType maps to reverseType, and /refundOrderStatus below maps to
     * refundStatus.
     */
    @ApiOperation(value = "退货单类型枚举转JSON", notes = "枚举转JSON")
    @GetMapping("/reverseOrderType")
    public ResponseMsg reverseType() {
        return enumConfigService.reverseType();
    }

    @ApiOperation(value = "退货单状态枚举转JSON", notes = "枚举转JSON")
    @GetMapping("/refundOrderStatus")
    public ResponseMsg refundStatus() {
        return enumConfigService.refundStatus();
    }
}
