/*
 * Exposes order-management endpoints under /v1/oms/order. Each one is a POST whose JSON body
 * Spring binds into a parameter object, which is forwarded unchanged to ReverseService or
 * OrderService. The three refund paths (status query, refund sync and refund close) go to
 * ReverseService. Schedule lookup, address change, status change, order sync and batch sync go to
 * OrderService. Beyond a logger, the controller holds only the two injected services and adds no
 * checks of its own, so any validation of the bound objects happens in the services.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.controller;

import com.welvitor.zsmart.nros.base.annotation.AppSecretController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.LogisticParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderStatusModifyParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.RefundCloseParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ReverseOrderSyncOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.SychBatchParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.RefundStatusQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.old.PosScheduleInfoQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.result.ResponseResult;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.service.OrderService;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.service.ReverseService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@AppSecretController
@RequestMapping("/v1/oms/order")
@Api(value = "订单管理", tags = "订单管理")
public class OrderController {
    private static final Logger log = LoggerFactory.getLogger(OrderController.class);
    /**
     * Serves the three refund endpoints; refundStatus, refundOrderSync and refundClose delegate to
     * it.
     */
    @Autowired
    private ReverseService reverseService;

    /**
     * Backs the other five endpoints.
     */
    @Autowired
    private OrderService orderService;


    /**
     * 退款单状态查询
     *
     * @param refundStatusQuery
     * @return
     */
    @PostMapping("/original/refundStatus")
    @ApiOperation("退款单状态查询")
    public ResponseResult refundStatus(@RequestBody RefundStatusQuery refundStatusQuery) {
        return reverseService.refundStatus(refundStatusQuery);
    }


    /**
     * 逆向订单同步至订单中台
     *
     * @param reverseOrderSyncParam
     * @return
     */
    @PostMapping("/original/trade/refund")
    @ApiOperation("逆向订单同步至订单中台")
    public ResponseResult refundOrderSync(@RequestBody ReverseOrderSyncOldParam reverseOrderSyncParam) {
        return reverseService.refundOrderSync(reverseOrderSyncParam);
    }

    /**
     * 客户取消退款
     *
     * @param refundCloseParam
     * @return
     */
    @PostMapping("/original/orders/close")
    @ApiOperation("客户取消退款")
    public ResponseResult refundClose(@RequestBody RefundCloseParam refundCloseParam) {
        return reverseService.refundClose(refundCloseParam);
    }

    @ApiOperation("订单中台调用云医馆，医生、技师、设备排班信息")
    @PostMapping(value = "/query-schedule-info-list")
    public ResponseMsg queryScheduleInfoList(@RequestBody PosScheduleInfoQuery posScheduleInfoQuery) {
        return orderService.queryScheduleInfoList(posScheduleInfoQuery);
    }


    @PostMapping("/original/address")
    @ApiOperation("EC调用订单中台修改订单收货地址")
    public ResponseResult modifyOrderAddress(@RequestBody LogisticParam logisticParam) {
        // Address and status changes come in on separate paths, /original/address and
        // /original/status, and each has its own body type.
        return orderService.modifyOrderAddress(logisticParam);
    }

    @PostMapping("/original/status")
    @ApiOperation("EC通知订单中台修改订单状态")
    public ResponseResult modifyOrderStatus(@RequestBody OrderStatusModifyParam orderStatusModifyParam) {
        return orderService.modifyOrderStatus(orderStatusModifyParam);
    }
    /**
     * 订单同步到订单中台
     *
     * @param orderParam
     * @return
     */
    @ApiOperation(value = "订单同步至订单中台", notes = "根据用户Id、订单来源、订单类型，以及订单明细的信息")
    @PostMapping("/original/trade/downDeliverTrade")
    public ResponseResult syncOrder(@RequestBody OrderOldParam orderParam) {
        // Order sync and batch sync share the /original prefix with the refund endpoints. They
        // take different body types, OrderOldParam and SychBatchParam, and reach different service
        // methods.
        return orderService.syncOrder(orderParam);
    }

    @PostMapping("/original/synBatch")
    @ApiOperation("订单批次同步至订单中台")
    public ResponseResult syncOrderBatch(@RequestBody SychBatchParam sychBatchParam) {
        // The service method called here is spelled synchOrderBatch, not syncOrderBatch; use that
        // spelling when tracing the batch flow.
        return orderService.synchOrderBatch(sychBatchParam);
    }

}
