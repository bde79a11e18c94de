/*
 * Declares four POST calls to the order service's reverse-order endpoints: closing a refund,
 * reading its status, syncing a refund order and listing an order's reverse orders. The first
 * three send a JSON body, while the listing sends the order number as a query parameter.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.service.feign.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.RefundStatusDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.RefundCloseParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ReverseOrderSyncOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.RefundStatusQuery;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

import java.util.List;

/**
 * Reverse (refund) order API of the order centre (trtorder).
 */
@FeignClient(name = "trtorder", contextId = "trtOrderReverse", path = "/nrosapi/order/v1/reverse")
public interface ReverseOrderFeignProxy {

    /**
     * Untyped ResponseMsg, so callers read only the success flag and message, not typed data.
     */
    @PostMapping("/refund-close")
    ResponseMsg refundClose(@RequestBody RefundCloseParam param);

    @PostMapping("/refund-status")
    ResponseMsg<RefundStatusDTO> refundStatus(@RequestBody RefundStatusQuery query);

    @PostMapping("/refund-order-sync")
    ResponseMsg refundOrderSync(@RequestBody ReverseOrderSyncOldParam param);

    /**
     * Although this is a POST, orderNo travels in the query string, not in the body.
     */
    @PostMapping("/reverse-list")
    ResponseMsg<List<ReverseOrderDTO>> queryReverseOrderByOrderNo(@RequestParam("orderNo") Long orderNo);
}
