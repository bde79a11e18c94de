/*
 * Declares HTTP endpoints for refund and reverse-order work: closing refunds, querying refund
 * status, syncing reverse orders, exporting, and batch quality-check handling. Each method returns
 * ResponseMsg and, apart from the export, reads a JSON request body.
 */
package com.welvitor.zsmart.nros.sbc.order.client.api.old;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.RefundCloseParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ReverseOrderImportParams;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ReverseOrderSyncOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.RefundStatusQuery;

import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * No path prefix is declared on this type, so each method is mapped at exactly the path written on
 * it.
 */
public interface ReverseOldInterface {

    @PostMapping("/refund-close") @ApiOperation("取消退款") ResponseMsg refundClose(@RequestBody RefundCloseParam param);

    /**
     * A status query sent as a POST body rather than as GET parameters.
     */
    @PostMapping("/refund-status") @ApiOperation("退款单状态查询") ResponseMsg refundStatus(@RequestBody RefundStatusQuery query);

    @PostMapping("/refund-order-sync") @ApiOperation("逆向订单同步至订单中台") ResponseMsg refundOrderSync(@RequestBody ReverseOrderSyncOldParam param);

    @GetMapping("/export-refund-order") @ApiOperation("导出逆向订单列表") ResponseMsg exportRefundOrder();

    /**
     * Takes ReverseOrderImportParams, an import-shaped batch, as its JSON body.
     */
    @PostMapping("/batch-handle-qc-result") @ApiOperation("批量处理质检结果") ResponseMsg batchHandleQcResule(@RequestBody ReverseOrderImportParams params);

}
