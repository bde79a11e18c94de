/*
 * Serves store-facing sales and return-order queries under /v1/oms/stores, across POST, PUT and
 * GET mappings. Three of the four endpoints pass their service call, together with a failure
 * message, to CommonFunctions.runSupplierByPage or runSupplierByList and return the resulting
 * ResponseMsg. The PUT sales endpoint instead returns OrderService's ResponseResult directly.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.controller;

import com.welvitor.zsmart.nros.base.annotation.AppSecretController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.CommonFunctions;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.old.StoreOrderDetailQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.result.ResponseResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.service.OrderService;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.service.ReverseService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@AppSecretController
@RequestMapping("/v1/oms/stores")
@Api(value = "退单管理", tags = "退单管理")
public class ReverseController {

    @Autowired
    private ReverseService reverseService;

    @Autowired
    private OrderService orderService;

    @ApiOperation("导购APP分析商品的销售情况(明细)")
    @PostMapping("/sales/goods")
    public ResponseMsg queryOrderDetailList(@RequestBody StoreOrderDetailQuery storeOrderDetailQuery) {
        // The lambda defers the query so runSupplierByPage invokes it itself; the string is the
        // failure message passed along with it.
        return CommonFunctions.runSupplierByPage(() -> orderService.queryOrderDetailList(storeOrderDetailQuery), "导购APP分析商品的销售情失败");
    }

    @ApiOperation("导购APP获取销售数据接口")
    @PutMapping("/sales")
    public ResponseResult queryStoreOrderList(@RequestBody StoreOrderDetailQuery storeOrderDetailQuery) {
        return orderService.queryStoreOrderList(storeOrderDetailQuery);
    }

    @ApiOperation("APP客户查询订单详情")
    @GetMapping("/salesTrade/{id}")
    public ResponseMsg orderItemByOrderId(@PathVariable("id") Long id) {
        return CommonFunctions.runSupplierByList(() -> orderService.queryOrderItemByOrderId(id), "查询订单详情失败");
    }

    @PostMapping("/reverse-list")
    @ApiOperation(value = "根据订单编号获取退换货单", notes = "根据订单编号获取退换货单")
    public ResponseMsg queryReverseOrderByOrderNo(@RequestParam Long orderNo) {
        return CommonFunctions.runSupplierByList(() -> reverseService.queryReverseOrderByOrderNo(orderNo), "获取退换货单失败");
    }

}
