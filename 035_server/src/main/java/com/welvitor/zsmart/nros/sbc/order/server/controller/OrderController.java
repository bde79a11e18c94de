/*
 * Exposes order reads, state-changing events, shipment updates and exports over HTTP. Each handler
 * binds the request body or parameters and hands them to OrderService, OrderOldService or
 * OrderOldDomain, and the only work done here is one JSON parse. Every result is wrapped in a
 * ResponseMsg. Paged lists go through the static page helper, which ReverseController and
 * SplitConfigController in this package also call, and single results go through buildSuccess. The
 * class keeps no state beyond its three injected beans, and any exception a service throws leaves
 * the handler before a success response is built.
 */
package com.welvitor.zsmart.nros.sbc.order.server.controller;

import com.alibaba.fastjson.JSON;
import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.common.model.param.PageParam;
import com.welvitor.zsmart.nros.sbc.order.client.api.old.OrderOldInterface;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ErrorOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderShipmentDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.TradeStatusConfigDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.StoreOrderDetailDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderCourierParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderShipmentParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.LogisticParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderShipmentImportParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderStatusModifyParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ShipmentImportParams;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.SychBatchParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.ErrorOrderQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderShipmentQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.old.StoreOrderDetailQuery;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.old.OrderOldDomain;
import com.welvitor.zsmart.nros.sbc.order.server.service.OrderService;
import com.welvitor.zsmart.nros.sbc.order.server.service.old.OrderOldService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Order API under /order (the interface's prefix): the old API (OrderOldInterface) and the paths the admin, inventory, member
 * and SAP parts call.
 */
@RestController
public class OrderController implements OrderOldInterface {

    /**
     * Spring sets these by field injection after construction, so none of them can be used from a
     * constructor. orderService serves most of the mapped paths here, while orderOldService serves
     * the interface overrides and /add-shipment.
     */
    @Autowired
    private OrderService orderService;
    @Autowired
    private OrderOldService orderOldService;
    @Autowired
    private OrderOldDomain orderOldDomain;

    /**
     * Turns a PageHelper PageInfo into a success response whose data is the current page's rows
     * and whose paging block holds the page number, page size and total count. For example,
     * pageNum 2, pageSize 20 and total 45 give the rows of page 2 plus PageParam(2, 20, 45). It is
     * static and package-private so the other controllers in this package can reuse it without an
     * instance.
     */
    static <T> ResponseMsg<List<T>> page(PageInfo<T> pageInfo) {
        return ResponseMsg.build(pageInfo.getList(), new PageParam(pageInfo.getPageNum(), pageInfo.getPageSize(), pageInfo.getTotal())).success();
    }

    @PostMapping("/get-order-list")
    public ResponseMsg<List<OrderDTO>> queryOrderListByCondition(@RequestBody OrderQuery orderQuery) {
        return page(orderService.queryOrderList(orderQuery));
    }

    /**
     * Both list paths pass the body unchanged to the same queryOrderList call, so their results
     * differ only by what the caller puts in OrderQuery.
     */
    @PostMapping("/get-order-delivery")
    public ResponseMsg<List<OrderDTO>> queryOrderListWaitDeliver(@RequestBody OrderQuery orderQuery) {
        return page(orderService.queryOrderList(orderQuery));
    }

    /**
     * orderNo is required and bound as a Long, so Spring rejects a missing or non-numeric value
     * before the service is reached.
     */
    @GetMapping("/order-detail")
    public ResponseMsg<OrderDTO> queryOrderDetailByOrderNo(@RequestParam("orderNo") Long orderNo) {
        return ResponseMsg.buildSuccess(orderService.queryOrderDetailByOrderNo(orderNo));
    }

    /**
     * extInfo is optional and reaches processOrder as null when absent. event is a primitive int,
     * so a missing event is rejected rather than defaulted. triggerTrade below calls the
     * two-argument overload instead.
     */
    @PutMapping("/trigger-trade-order")
    public ResponseMsg<OrderDTO> processOrder(@RequestParam("orderNo") Long orderNo, @RequestParam("event") int event,
                                              @RequestParam(value = "extInfo", required = false) String extInfo) {
        return ResponseMsg.buildSuccess(orderService.processOrder(orderNo, event, extInfo));
    }

    @PutMapping("/trigger-trade")
    public ResponseMsg<OrderDTO> triggerTrade(@RequestParam("orderNo") Long orderNo, @RequestParam("event") int event) {
        return ResponseMsg.buildSuccess(orderService.processOrder(orderNo, event));
    }

    /**
     * shipmentNoList binds from repeated or comma-separated parameters, so shipmentNoList=A1,B2
     * yields a two-element list. Whatever shipmentNotify returns becomes the response data.
     */
    @PutMapping("/order-send")
    public ResponseMsg shipmentNotify(@RequestParam("outRecordCode") String outRecordCode,
                                      @RequestParam("shipmentNoList") List<String> shipmentNoList) {
        return ResponseMsg.buildSuccess(orderService.shipmentNotify(outRecordCode, shipmentNoList));
    }

    @PostMapping("/shipment")
    public ResponseMsg addShipment(@RequestBody OrderShipmentParam orderShipmentParam) {
        return ResponseMsg.buildSuccess(orderService.saveShipment(orderShipmentParam));
    }

    /**
     * This overload shares its name with the /shipment handler but differs by path and body type.
     * /shipment saves an OrderShipmentParam through OrderService, while this path sends an
     * OrderShipmentImportParam to OrderOldService.
     */
    @PostMapping("/add-shipment")
    public ResponseMsg addShipment(@RequestBody OrderShipmentImportParam orderShipmentImportParam) {
        return ResponseMsg.buildSuccess(orderOldService.addShipment(orderShipmentImportParam));
    }

    @PutMapping("/update-shipmentinfo")
    public ResponseMsg updateShipmentInfo(@RequestBody OrderShipmentParam orderShipmentParam) {
        return ResponseMsg.buildSuccess(orderService.updateShipmentInfo(orderShipmentParam));
    }

    /**
     * Paged through page like the order lists, but over ErrorOrderQuery and ErrorOrderDTO.
     */
    @PostMapping("/errorOrder-list")
    public ResponseMsg<List<ErrorOrderDTO>> queryErrorOrderList(@RequestBody ErrorOrderQuery errorOrderQuery) {
        return page(orderService.queryErrorOrder(errorOrderQuery));
    }

    /**
     * The export result is returned as data without paging.
     */
    @PostMapping("/export-order-con")
    public ResponseMsg exportOrderByCon(@RequestBody OrderQuery orderQuery) {
        return ResponseMsg.buildSuccess(orderService.exportOrderByCondition(orderQuery));
    }

    /**
     * Although this is a POST, the order numbers come from request parameters rather than the
     * body, so orderNoList=1,2 gives [1, 2]. A value that is not a number fails binding before the
     * service is called.
     */
    @PostMapping("/query-orderLine")
    public ResponseMsg queryOrderLine(@RequestParam("orderNoList") List<Long> orderNoList) {
        return ResponseMsg.buildSuccess(orderService.queryOrderLine(orderNoList));
    }

    /**
     * Calls OrderOldDomain directly instead of a service, then pages the StoreOrderDetailDTO
     * result like the other list calls.
     */
    @PostMapping("/store-order-list")
    public ResponseMsg<List<StoreOrderDetailDTO>> queryStoreOrderList(@RequestBody StoreOrderDetailQuery query) {
        return page(orderOldDomain.queryOrderDetailList(query));
    }

    /**
     * Looks the order up by its external id string rather than by the numeric orderNo.
     */
    @GetMapping("/order-by-order-id-out")
    public ResponseMsg<OrderDTO> selectOrderByOrderIdOut(@RequestParam("orderIdOut") String orderIdOut) {
        return ResponseMsg.buildSuccess(orderService.selectOrderByOrderIdOut(orderIdOut));
    }

    /** The trt service's form of /update-ext-info: order number and ext JSON as request parameters. */
    @PostMapping("/update-order-ext-info")
    public ResponseMsg updateOrderExtInfo(@RequestParam("orderNo") Long orderNo, @RequestParam("extInfo") String extInfo) {
        // Builds an OrderOldParam from the two parameters and calls the body-taking overload, so
        // both paths end in the same orderOldService.updateOrderExtInfo call. Both parameters are
        // required. JSON.parseObject turns extInfo into a fastjson JSONObject, and malformed JSON
        // makes it throw before the service is reached.
        OrderOldParam param = new OrderOldParam();
        param.setOrderNo(orderNo);
        param.setExtInfo(JSON.parseObject(extInfo));
        return updateOrderExtInfo(param);
    }

    /**
     * tradeType may be omitted and is then passed as null. orderClassify is required and bound as
     * a Short.
     */
    @GetMapping("/trade-status")
    public ResponseMsg<List<TradeStatusConfigDTO>> queryTradeStatus(@RequestParam(value = "tradeType", required = false) String tradeType,
                                                                  @RequestParam("orderClassify") Short orderClassify) {
        return ResponseMsg.buildSuccess(orderService.selectTradeStatus(tradeType, orderClassify));
    }

    /**
     * Not paged: the whole matching shipment list is returned as one data value.
     */
    @PostMapping("/shipment-list")
    public ResponseMsg<List<OrderShipmentDTO>> queryShipmentInfoByCondition(@RequestBody OrderShipmentQuery query) {
        return ResponseMsg.buildSuccess(orderService.queryShipmentInfoByCondition(query));
    }

    /**
     * None of the overrides below carries a mapping annotation here, and each hands its bound
     * argument to OrderOldService.
     */
    @Override
    public ResponseMsg syncOrder(@RequestBody OrderOldParam param) {
        return ResponseMsg.buildSuccess(orderOldService.syncOrder(param));
    }

    @Override
    public ResponseMsg machineSync(@RequestBody OrderOldParam param) {
        return ResponseMsg.buildSuccess(orderOldService.machineSync(param));
    }

    @Override
    public ResponseMsg modifyOrderAddress(@RequestBody LogisticParam param) {
        return ResponseMsg.buildSuccess(orderOldService.modifyOrderAddress(param));
    }

    @Override
    public ResponseMsg modifyOrderCourier(@RequestBody OrderCourierParam param) {
        return ResponseMsg.buildSuccess(orderOldService.modifyOrderCourier(param));
    }

    @Override
    public ResponseMsg modifyOrderStatus(@RequestBody OrderStatusModifyParam param) {
        return ResponseMsg.buildSuccess(orderOldService.modifyOrderStatus(param));
    }

    /**
     * The order id comes from the path segment bound to the name id.
     */
    @Override
    public ResponseMsg orderItemByOrderId(@PathVariable("id") Long id) {
        return ResponseMsg.buildSuccess(orderOldService.queryOrderItemByOrderId(id));
    }

    @Override
    public ResponseMsg syncOrderBatch(@RequestBody SychBatchParam param) {
        // The value of synchOrderBatch is not used. A bare success is returned once the call
        // finishes, and an exception from it propagates instead.
        orderOldService.synchOrderBatch(param);
        return ResponseMsg.buildSuccess();
    }

    /**
     * The parameter-form updateOrderExtInfo above also lands here after building the same
     * OrderOldParam.
     */
    @Override
    public ResponseMsg updateOrderExtInfo(@RequestBody OrderOldParam param) {
        return ResponseMsg.buildSuccess(orderOldService.updateOrderExtInfo(param));
    }

    @Override
    public ResponseMsg orderExport() {
        // Takes no input and returns whatever exportOrder produces.
        return ResponseMsg.buildSuccess(orderOldService.exportOrder());
    }

    @Override
    public ResponseMsg addShipmentBatch(@RequestBody ShipmentImportParams params) {
        // Passes only the list held by the ShipmentImportParams wrapper, not the wrapper itself.
        return ResponseMsg.buildSuccess(orderOldService.addShipmentBatch(params.getParams()));
    }
}
