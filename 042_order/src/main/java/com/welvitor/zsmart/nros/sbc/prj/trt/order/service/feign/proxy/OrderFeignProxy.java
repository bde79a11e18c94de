/*
 * Declares the HTTP calls that the trt order module makes to the trtorder service under
 * /nrosapi/order/v1/order. Spring Cloud OpenFeign builds the client at runtime, so each method is
 * a single request whose verb, path and parameter binding come only from its annotations.
 * @RequestBody arguments are sent as JSON, @RequestParam values as query parameters, and {id} is
 * filled from the path variable. The contextId keeps this client bean apart from other clients of
 * the same service name. Every result comes back wrapped in ResponseMsg, and several methods use
 * it raw, with no typed data.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.service.feign.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderShipmentDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.TradeStatusConfigDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.StoreOrderDetailDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.StoreOrderItemDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderCourierParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderShipmentParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.LogisticParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.SychBatchParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderShipmentQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.old.PosScheduleInfoQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.old.StoreOrderDetailQuery;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

import java.util.List;

/**
 * Order API of the order centre (trtorder) that the trt order module calls.
 */
@FeignClient(name = "trtorder", contextId = "trtOrderOrder", path = "/nrosapi/order/v1/order")
public interface OrderFeignProxy {

    @PostMapping("/down-deliver-trade")
    ResponseMsg syncOrder(@RequestBody OrderOldParam param);

    @PostMapping("/syn-batch")
    ResponseMsg syncOrderBatch(@RequestBody SychBatchParam param);

    @PostMapping("/store-order-list")
    ResponseMsg<List<StoreOrderDetailDTO>> queryStoreOrderList(@RequestBody StoreOrderDetailQuery query);

    /**
     * The id becomes part of the path, so id 42 calls GET .../order-item/42 and returns the item
     * list of that order.
     */
    @GetMapping("/order-item/{id}")
    ResponseMsg<List<StoreOrderItemDTO>> orderItemByOrderId(@PathVariable("id") Long id);

    @PostMapping("/schedule-info-list")
    ResponseMsg queryScheduleInfoList(@RequestBody PosScheduleInfoQuery query);

    @PostMapping("/modify-order-address")
    ResponseMsg modifyOrderAddress(@RequestBody LogisticParam param);

    @PostMapping("/modify-order-courier")
    ResponseMsg modifyOrderCourier(@RequestBody OrderCourierParam param);

    @GetMapping("/order-by-order-id-out")
    ResponseMsg<OrderDTO> selectOrderByOrderIdOut(@RequestParam("orderIdOut") String orderIdOut);

    /**
     * Both values go as query parameters on a PUT with no body; event is a primitive int, so it is
     * always sent.
     */
    @PutMapping("/trigger-trade")
    ResponseMsg<OrderDTO> triggerTrade(@RequestParam("orderNo") Long orderNo, @RequestParam("event") int event);

    @GetMapping("/order-detail")
    ResponseMsg<OrderDTO> queryOrderDetail(@RequestParam("orderNo") Long orderNo);

    /**
     * Although this is a POST, both arguments travel as query parameters, so extInfo is
     * URL-encoded into the query string rather than sent as a body, and long text makes a long
     * URL.
     */
    @PostMapping("/update-order-ext-info")
    ResponseMsg updateOrderExtInfo(@RequestParam("orderNo") Long orderNo, @RequestParam("extInfo") String extInfo);

    @GetMapping("/trade-status")
    ResponseMsg<List<TradeStatusConfigDTO>> queryTradeStatus(@RequestParam("tradeType") String tradeType,
                                                           @RequestParam("orderClassify") Short orderClassify);

    @PostMapping("/get-order-list")
    ResponseMsg<List<OrderDTO>> queryOrderListByCondition(@RequestBody OrderQuery query);

    @PostMapping("/shipment-list")
    ResponseMsg<List<OrderShipmentDTO>> queryShipmentInfoByCondition(@RequestBody OrderShipmentQuery query);

    /**
     * Uses PUT with a JSON body, while the address, courier and ext-info updates above use POST.
     */
    @PutMapping("/update-shipmentinfo")
    ResponseMsg updateShipmentInfo(@RequestBody OrderShipmentParam param);
}
