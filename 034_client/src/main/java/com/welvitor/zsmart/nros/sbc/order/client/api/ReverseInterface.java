/*
 * Declares the HTTP contract for return and exchange orders under /reverse. It covers searching,
 * counting, creating and pricing them, reading details, driving status through events, syncing
 * batches, recording quality-check notes and exporting. Every method returns a raw ResponseMsg.
 * Inputs arrive either as ReverseOrderQuery, ReverseOrderParam or ReverseOrderDTO JSON bodies or
 * as query parameters keyed by an order number. triggerReverse and triggerReverseAudit both pair
 * the target order with an int event code.
 */
package com.welvitor.zsmart.nros.sbc.order.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.ReverseOrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.SyncReverseBatchParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.ReverseOrderQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping(value = "/reverse")
@Api(value = "退换货订单管理", tags = { "退换货订单管理" })
public interface ReverseInterface {

    // This search and /reverses-count take the same ReverseOrderQuery body and accept only
    // application/json, so one query object can be sent to both.
    @ApiOperation(value = "查询退换货列表", notes = "根据退换货订单对象查询")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "OK", response = ReverseOrderQuery.class) })
    @RequestMapping(value = "/search", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg queryReverseListByCondition(@RequestBody ReverseOrderQuery reverseOrderQuery);

    // Creation and count-reverse take the same ReverseOrderParam JSON body, and any other
    // Content-Type is rejected with 415.
    @ApiOperation(value = "创建退换货单", notes = "订单号，退换货产品，及金额")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "OK", response = ReverseOrderParam.class) })
    @RequestMapping(value = "/create-reverse", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg createReverse(@RequestBody ReverseOrderParam reverseOrderParam);

    // The path lacks a leading slash, but Spring inserts the separator when combining it with the
    // class prefix, so it resolves to /reverse/count-reverse.
    @ApiOperation(value = "计算退换货总价格", notes = "退换货单实体")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "OK", response = ReverseOrderParam.class) })
    @RequestMapping(value = "count-reverse", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg countReverseOrder(@RequestBody ReverseOrderParam reverseOrderParam);

    @ApiOperation(value = "查询退换货列表总条数", notes = "根据退换货订单对象查询")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "OK", response = ReverseOrderQuery.class) })
    @RequestMapping(value = "/reverses-count", method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
    ResponseMsg queryReverseList(@RequestBody ReverseOrderQuery reverseOrderQuery);

    @ApiOperation(value = "查询退换货详情", notes = "退换货单号(必传))")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "OK", response = ResponseMsg.class) })
    @ApiImplicitParams({
            // reverseOrderNo is required and binds to a Long, so a missing or non-numeric value
            // fails before the method runs.
            @ApiImplicitParam(name = "reverseOrderNo", value = "退换货单号", required = true, paramType = "query", dataType = "Long") })
    @RequestMapping(value = "/reverse-detail", method = RequestMethod.GET)
    ResponseMsg queryReverseDetail(@RequestParam Long reverseOrderNo);

    // event is a required primitive int; together with reverseOrderNo it selects which order moves
    // and by which event.
    @ApiOperation(value = "事件推动退货交易", notes = "修改退换货单状态")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "OK", response = ResponseMsg.class) })
    @ApiImplicitParams({ @ApiImplicitParam(name = "reverseOrderNo", value = "退换货单号", required = true, paramType = "query", dataType = "Long"),
            @ApiImplicitParam(name = "event", value = "订单事件", required = true, paramType = "query", dataType = "int") })
    @RequestMapping(value = "/trigger-reverse", method = RequestMethod.PUT)
    ResponseMsg triggerReverse(@RequestParam Long reverseOrderNo, @RequestParam int event);

    // Carries the order as a JSON body and the event as a query parameter on the same PUT, so both
    // must be present in one request.
    @RequestMapping(value = "/trigger-reverse-audit", method = RequestMethod.PUT)
    ResponseMsg triggerReverseAudit(@RequestBody ReverseOrderDTO reverseOrderDTO, @RequestParam int event);

    // Reads a whole SyncReverseBatchParam body over POST with no consumes restriction, leaving the
    // body format to Spring's message converters.
    @PostMapping("/sync-refund-batch")
    @ApiOperation(value = "逆向订单批次同步至订单中台")
    ResponseMsg syncRefundOrderBatch(@RequestBody SyncReverseBatchParam syncReverseBatchParam);

    // Although mapped to POST, this endpoint reads no body; the order number is a required query
    // parameter.
    @ApiOperation(value = "根据订单编号获取退换货单", notes = "根据订单编号获取退换货单")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "OK", response = ResponseMsg.class) })
    @RequestMapping(value = "/reverse-list", method = RequestMethod.POST)
    ResponseMsg queryReverseOrderByOrderNo(@RequestParam Long orderNo);

    @ApiOperation(value = "根据订单编号获取退换货单", notes = "根据订单编号获取退换货单")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "OK", response = ResponseMsg.class) })
    @RequestMapping(value = "/update-info", method = RequestMethod.PUT)
    ResponseMsg updateReverseOrder(@RequestBody ReverseOrderParam reverseOrderParam);

    // reverseOrderNo comes from the path and the reason is optional, so POST
    // /reverse/qcResult/1001 with no reason reaches the method with qcResultReason null.
    @ApiOperation(value = "质检结果描述保存", notes = "质检结果保存")
    @PostMapping("/qcResult/{reverseOrderNo}")
    ResponseMsg saveQcDescription(@PathVariable(value = "reverseOrderNo") Long reverseOrderNo,
                                  @RequestParam(value = "qcResultReason", required = false) String qcResultReason);

    @ApiOperation(value = "获取待质检退货单列表", notes = "获取待质检退货单列表")
    @ApiResponses(value = { @ApiResponse(code = 200, message = "OK", response = ResponseMsg.class) })
    @PostMapping("/order-quality-control")
    ResponseMsg queryReverseListQualityControl(@RequestBody ReverseOrderQuery reverseOrderQuery);

    // Export reads the same ReverseOrderQuery body as /search, so filters built for a search can
    // be reused here.
    @PostMapping("/export-reverse-con")
    ResponseMsg exportReverseByCon(@RequestBody ReverseOrderQuery reverseOrderQuery);


}
