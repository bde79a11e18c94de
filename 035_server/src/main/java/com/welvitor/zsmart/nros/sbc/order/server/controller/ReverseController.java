/*
 * Serves reverse (refund) order requests. Each request is bound and passed to ReverseService for
 * listing, creating, counting, triggering, quality-control and export calls, or to
 * ReverseOldService for close, status, sync, export and batch quality-control handling. Paged
 * lists reuse OrderController.page, and other results are wrapped with ResponseMsg.buildSuccess.
 * Every handler overrides a method of one of the two implemented interfaces, and the class holds
 * only its two injected services.
 */
package com.welvitor.zsmart.nros.sbc.order.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.api.ReverseInterface;
import com.welvitor.zsmart.nros.sbc.order.client.api.old.ReverseOldInterface;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.RefundCloseParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.ReverseOrderParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.SyncReverseBatchParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ReverseOrderImportParams;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ReverseOrderSyncOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.RefundStatusQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.ReverseOrderQuery;
import com.welvitor.zsmart.nros.sbc.order.server.service.ReverseService;
import com.welvitor.zsmart.nros.sbc.order.server.service.old.ReverseOldService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Reverse (refund) order API under /reverse: ReverseInterface and the old ReverseOldInterface.
 */
@RestController
public class ReverseController implements ReverseInterface, ReverseOldInterface {

    @Autowired
    private ReverseService reverseService;
    @Autowired
    private ReverseOldService reverseOldService;

    /**
     * Makes the same paged queryReverseOrderList call as queryReverseListQualityControl below, so
     * the two results differ only by the query sent.
     */
    @Override
    public ResponseMsg queryReverseListByCondition(@RequestBody ReverseOrderQuery reverseOrderQuery) {
        return OrderController.page(reverseService.queryReverseOrderList(reverseOrderQuery));
    }

    @Override
    public ResponseMsg createReverse(@RequestBody ReverseOrderParam reverseOrderParam) {
        return ResponseMsg.buildSuccess(reverseService.createReverse(reverseOrderParam));
    }

    @Override
    public ResponseMsg countReverseOrder(@RequestBody ReverseOrderParam reverseOrderParam) {
        return ResponseMsg.buildSuccess(reverseService.countReverse(reverseOrderParam));
    }

    /**
     * Not paged: whatever queryReverseOrderListSize returns is wrapped as data.
     */
    @Override
    public ResponseMsg queryReverseList(@RequestBody ReverseOrderQuery reverseOrderQuery) {
        return ResponseMsg.buildSuccess(reverseService.queryReverseOrderListSize(reverseOrderQuery));
    }

    @Override
    public ResponseMsg queryReverseDetail(@RequestParam Long reverseOrderNo) {
        return ResponseMsg.buildSuccess(reverseService.queryReverseDetail(reverseOrderNo));
    }

    /**
     * This and triggerReverseAudit use two processReverseOrder overloads. This one identifies the
     * order by number alone, while the audit path sends a whole ReverseOrderDTO in the body next
     * to the event parameter.
     */
    @Override
    public ResponseMsg triggerReverse(@RequestParam Long reverseOrderNo, @RequestParam int event) {
        return ResponseMsg.buildSuccess(reverseService.processReverseOrder(reverseOrderNo, event));
    }

    @Override
    public ResponseMsg triggerReverseAudit(@RequestBody ReverseOrderDTO reverseOrderDTO, @RequestParam int event) {
        return ResponseMsg.buildSuccess(reverseService.processReverseOrder(reverseOrderDTO, event));
    }

    @Override
    public ResponseMsg syncRefundOrderBatch(@RequestBody SyncReverseBatchParam syncReverseBatchParam) {
        // The value of the batch sync is not used. A bare success is returned after the call, and
        // an exception propagates instead.
        reverseService.synchReverseOrderBatch(syncReverseBatchParam);
        return ResponseMsg.buildSuccess();
    }

    @Override
    public ResponseMsg queryReverseOrderByOrderNo(@RequestParam Long orderNo) {
        return ResponseMsg.buildSuccess(reverseService.queryReverseOrderByOrderNo(orderNo));
    }

    @Override
    public ResponseMsg updateReverseOrder(@RequestBody ReverseOrderParam reverseOrderParam) {
        return ResponseMsg.buildSuccess(reverseService.updateReverseOrder(reverseOrderParam));
    }

    /**
     * reverseOrderNo comes from the path. qcResultReason is optional and reaches the service as
     * null when absent.
     */
    @Override
    public ResponseMsg saveQcDescription(@PathVariable("reverseOrderNo") Long reverseOrderNo,
                                         @RequestParam(value = "qcResultReason", required = false) String qcResultReason) {
        return ResponseMsg.buildSuccess(reverseService.saveQcDescription(reverseOrderNo, qcResultReason));
    }

    @Override
    public ResponseMsg queryReverseListQualityControl(@RequestBody ReverseOrderQuery reverseOrderQuery) {
        return OrderController.page(reverseService.queryReverseOrderList(reverseOrderQuery));
    }

    @Override
    public ResponseMsg exportReverseByCon(@RequestBody ReverseOrderQuery reverseOrderQuery) {
        return ResponseMsg.buildSuccess(reverseService.exportReverseOrderByCon(reverseOrderQuery));
    }

    /**
     * The handlers from here on go to ReverseOldService.
     */
    @Override
    public ResponseMsg refundClose(@RequestBody RefundCloseParam param) {
        return ResponseMsg.buildSuccess(reverseOldService.refundClose(param));
    }

    @Override
    public ResponseMsg refundStatus(@RequestBody RefundStatusQuery query) {
        return ResponseMsg.buildSuccess(reverseOldService.refundStatus(query));
    }

    @Override
    public ResponseMsg refundOrderSync(@RequestBody ReverseOrderSyncOldParam param) {
        return ResponseMsg.buildSuccess(reverseOldService.refundOrderSync(param));
    }

    /**
     * Takes no input and returns whatever exportRefundOrder produces.
     */
    @Override
    public ResponseMsg exportRefundOrder() {
        return ResponseMsg.buildSuccess(reverseOldService.exportRefundOrder());
    }

    /**
     * Passes the whole ReverseOrderImportParams wrapper, unlike addShipmentBatch in
     * OrderController, which unwraps its list.
     */
    @Override
    public ResponseMsg batchHandleQcResule(@RequestBody ReverseOrderImportParams params) {
        return ResponseMsg.buildSuccess(reverseOldService.batchHandleQcResule(params));
    }
}
