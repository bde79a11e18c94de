/*
 * Declares the HTTP contract for order endpoints as a Spring MVC interface, with Swagger
 * annotations describing each operation. Each method maps one path under the shared /order prefix
 * and returns a ResponseMsg. Request data arrives as a JSON body bound to a param object, or as a
 * path variable, or not at all. The methods share no state and need no call order: each request
 * stands alone, and the behaviour comes from whatever class implements this interface.
 */
package com.welvitor.zsmart.nros.sbc.order.client.api.old;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderCourierParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.LogisticParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderStatusModifyParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ShipmentImportParams;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.SychBatchParam;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Spring prepends this type-level /order to every method path, so syncOrder is reached at
 * /order/down-deliver-trade.
 */
@RequestMapping(value = "/order") @Api(value = "订单管理", tags = "订单管理") public interface OrderOldInterface {

    /**
     * The consumes setting limits this POST to requests sent as application/json; Spring rejects
     * other content types before the method runs.
     */
    @ApiOperation(value = "同步订单", notes = "根据用户Id、订单来源、订单类型，以及订单明细的信息") @ApiResponses(value = {
            @ApiResponse(code = 200, message = "OK", response = ResponseMsg.class) }) @RequestMapping(
                    value = "/down-deliver-trade", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE) ResponseMsg syncOrder(
                            @RequestBody OrderOldParam param);

    /**
     * Takes the same OrderOldParam and content-type limit as syncOrder, but is mapped to its own
     * path, /order/machineSync.
     */
    @ApiOperation(value = "状态机同步订单", notes = "根据用户Id、订单来源、订单类型，以及订单明细的信息") @ApiResponses(value = {
            @ApiResponse(code = 200, message = "OK", response = ResponseMsg.class) }) @RequestMapping(
                    value = "/machineSync", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE) ResponseMsg machineSync(
                            @RequestBody OrderOldParam param);

    /**
     * Unlike the two sync methods, this mapping declares no consumes, so Spring does not filter
     * requests by content type here.
     */
    @PostMapping("/modify-order-address") @ApiOperation("EC调用订单中台修改订单收货地址") ResponseMsg modifyOrderAddress(
            @RequestBody LogisticParam param);

    @PostMapping("/modify-order-courier") @ApiOperation("美团调用订单中台修改订单配送信息") ResponseMsg modifyOrderCourier(
            @RequestBody OrderCourierParam param);

    @PostMapping("/modify-order-status") @ApiOperation("EC通知订单中台修改订单状态") ResponseMsg modifyOrderStatus(
            @RequestBody OrderStatusModifyParam param);

    /**
     * The {id} segment is bound by the explicit name "id", so renaming the placeholder needs the
     * same change here. A segment that cannot convert to Long fails before the method is called.
     */
    @ApiOperation(value = "APP客户查询订单详情", notes = "根据订单id获取订单详情") @ApiResponses(value = {
            @ApiResponse(code = 200, message = "OK", response = ResponseMsg.class) }) @RequestMapping(value = "/order-item/{id}", method = RequestMethod.GET) ResponseMsg orderItemByOrderId(
                    @PathVariable("id") Long id);

    @PostMapping("/syn-batch") @ApiOperation("订单批次同步至订单中台") ResponseMsg syncOrderBatch(
            @RequestBody SychBatchParam param);

    /**
     * Reuses the full OrderOldParam body rather than a dedicated extension-field type.
     */
    @PostMapping("/update-ext-info") @ApiOperation("更新order扩展字段") ResponseMsg updateOrderExtInfo(@RequestBody OrderOldParam param);

    /**
     * A GET with no inputs; unlike the other documented responses, this 200 entry names no
     * response class.
     */
    @ApiOperation(value = "订单导出", notes = "订单列表导出") @ApiResponses(value = {
            @ApiResponse(code = 200, message = "OK"), }) @GetMapping("/export-order") ResponseMsg orderExport();

    @ApiOperation(value = "批量新增物流信息，用于excel导入")
    @PostMapping("/add-shipment-batch") ResponseMsg addShipmentBatch(@RequestBody ShipmentImportParams params);

}
