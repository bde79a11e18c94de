/*
 * Declares reverse-order operations: handling a refund status query, syncing a refund order from
 * old-style parameters, closing a refund, exporting refund orders, and applying imported QC
 * results in a batch.
 */
package com.welvitor.zsmart.nros.sbc.order.server.service.old;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.RefundStatusDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.RefundCloseParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ReverseOrderImportParams;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ReverseOrderSyncOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.RefundStatusQuery;

public interface ReverseOldService {
    /**
     * 处理退单状态变更
     * @param statusQuery
     */
    RefundStatusDTO refundStatus(RefundStatusQuery statusQuery);

    ReverseOrderDTO refundOrderSync(ReverseOrderSyncOldParam param);

    /**
     * Returns an Integer rather than a DTO.
     */
    Integer refundClose(RefundCloseParam param);

    Object exportRefundOrder();

    Object batchHandleQcResule(ReverseOrderImportParams param);
}
