/*
 * Declares the reverse-order operations this module forwards to the order center. Three of them
 * return a ResponseResult whose httpcode and message describe the outcome, and one returns the
 * reverse orders found for an order number as a plain list.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.service;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.RefundCloseParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ReverseOrderSyncOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.RefundStatusQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.common.result.ResponseResult;

import java.util.List;

public interface ReverseService {

    ResponseResult refundClose(RefundCloseParam refundCloseParam);


    ResponseResult refundStatus(RefundStatusQuery refundStatusQuery);

    /**
     * 通知退货退款申请
     *
     * @param refundOrderSyncParam
     * @return
     */
    ResponseResult refundOrderSync(ReverseOrderSyncOldParam refundOrderSyncParam);

    List<ReverseOrderDTO> queryReverseOrderByOrderNo(Long orderNo);

}
