/*
 * Declares a Feign client over the trtorder service's reverse-order endpoints, covering return and
 * exchange orders from creation through quality check and export. Lists and exports are driven by
 * a ReverseOrderQuery posted as the body, one reverse order is addressed by its Long
 * reverseOrderNo, and creation and edits post or put a ReverseOrderParam. State moves through PUT
 * calls that carry an int event code, and quality-check outcomes arrive either as a batch of
 * import rows or as a free-text reason for one order.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.service.feign.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.ReverseOrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ReverseOrderImportParams;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.ReverseOrderQuery;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * triggerReverse is overloaded, and the first argument's static type picks the endpoint: a
 * ReverseOrderDTO is sent as the body of trigger-reverse-audit and answers with a ReverseOrderDTO,
 * while a Long reverseOrderNo goes as a query parameter to trigger-reverse and answers with an
 * untyped ResponseMsg. Both send event as a query parameter. saveQcDescription places the order
 * number in the URL path and marks qcResultReason as optional. The export and quality-control list
 * methods also return an untyped ResponseMsg, so callers read those payloads without a declared
 * element type.
 */
@FeignClient("trtorder")
public interface ReverseProxy {

    /**
     * 分页查询退换货订单列表
     *
     * @param reverseOrderQuery request
     * @return 退换货列表
     */
    @PostMapping(value = "/nrosapi/order/v1/reverse/search")
    @ApiOperation("分页查询退换货订单列表")
    ResponseMsg<List<ReverseOrderDTO>> queryReverseOrderList(@RequestBody ReverseOrderQuery reverseOrderQuery);

    /**
     * 查询退换货订单详情
     *
     * @param reverseOrderNo request
     * @return 退换货信息
     */
    @GetMapping(value = "/nrosapi/order/v1/reverse/reverse-detail")
    @ApiOperation("查询退换货订单详情")
    ResponseMsg<ReverseOrderDTO> queryReverseDetail(@RequestParam(value = "reverseOrderNo", required = true) Long reverseOrderNo);

    /**
     * 反向订单审核
     *
     * @param reverseOrder request
     * @return
     */
    @PutMapping(value = "/nrosapi/order/v1/reverse/trigger-reverse-audit")
    @ApiOperation("反向订单审核")
    ResponseMsg<ReverseOrderDTO> triggerReverse(@RequestBody ReverseOrderDTO reverseOrder, @RequestParam(value = "event", required = true) int event);

    /**
     * 创建退货单
     *
     * @param reverseOrderParam request
     * @return 退换货信息
     */
    @PostMapping(value = "/nrosapi/order/v1/reverse/create-reverse")
    @ApiOperation("创建退货单")
    ResponseMsg<ReverseOrderDTO> createReverse(@RequestBody ReverseOrderParam reverseOrderParam);

    /**
     * 退款订单导出
     *
     * @return
     */
    @GetMapping(value = "/nrosapi/order/v1/reverse/export-refund-order")
    public ResponseMsg exportRefundOrder();

    /**
     * 批量处理质检结果
     *
     * @param reverseOrderImportParams
     * @return
     */
    @PostMapping(value = "/nrosapi/order/v1/reverse/batch-handle-qc-result")
    public ResponseMsg batchHandleQcResule(@RequestBody ReverseOrderImportParams reverseOrderImportParams);

    /**
     * 修改退货单
     * @param reverseOrderParam
     * @return
     */
    @PutMapping(value = "/nrosapi/order/v1/reverse/update-info")
    @ApiOperation("修改退货单")
    ResponseMsg updateReverse(@RequestBody ReverseOrderParam reverseOrderParam);

    /**
     * 退货订单操作
     * @param reverseOrderNo
     * @param event
     * @return
     */
    @PutMapping(value = "/nrosapi/order/v1/reverse/trigger-reverse")
    public ResponseMsg triggerReverse(@RequestParam("reverseOrderNo") Long reverseOrderNo, @RequestParam("event") int event);

    /**
     * 质检反馈
     * @param reverseOrderNo
     * @param qcResultReason
     * @return
     */
    @PostMapping(value = "/nrosapi/order/v1/reverse/qcResult/{reverseOrderNo}")
    public ResponseMsg saveQcDescription(@PathVariable("reverseOrderNo") Long reverseOrderNo,
                                         @RequestParam(value = "qcResultReason", required = false) String qcResultReason);

    /**
     * 退货订单状态为待质检的订单列表
     *
     * @param reverseOrderQuery
     * @return
     */
    @PostMapping(value = "/nrosapi/order/v1/reverse/order-quality-control")
    @ApiOperation("待质检订单列表")
    public ResponseMsg queryReverseListQualityControl(@RequestBody ReverseOrderQuery reverseOrderQuery);

    /**
     * 条件导出退货订单
     *
     * @param reverseOrderQuery
     * @return
     */
    @PostMapping(value = "/nrosapi/order/v1/reverse/export-reverse-con")
    public ResponseMsg exportReverseByCon(@RequestBody ReverseOrderQuery reverseOrderQuery);
}
