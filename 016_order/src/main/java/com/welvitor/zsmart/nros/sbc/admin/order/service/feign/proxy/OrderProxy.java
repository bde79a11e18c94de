/*
 * Declares a Feign client over the trtorder service's order endpoints, used to list, inspect,
 * advance and export orders and to record their shipments. Queries travel as JSON bodies on POST,
 * a single order is addressed by a Long orderNo query parameter, and state changes are PUT calls
 * that pass an int event code to trigger-trade or trigger-trade-order. Shipment data enters as one
 * OrderShipmentParam, as one import row, or as a batch of import rows, and each method returns the
 * remote ResponseMsg to the caller.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.service.feign.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ErrorOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderShipmentParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderShipmentImportParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.ShipmentImportParams;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.ErrorOrderQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderQuery;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Two pairs of methods differ in ways callers must watch. addShipment is overloaded: an
 * OrderShipmentImportParam posts to add-shipment, while an OrderShipmentParam posts to shipment,
 * so the argument's static type picks the endpoint. processOrder and triggerTrade both move an
 * order by event, but only processOrder sends an extInfo string, declared required, and returns an
 * OrderDTO; triggerTrade goes to trigger-trade without it. exportOrder sends a bare GET, whereas
 * exportOrderByCon posts an OrderQuery to filter what is exported.
 */
@FeignClient(name = "trtorder")
public interface OrderProxy {
    /**
     * 查询订单信息列表
     *
     * @param orderQuery
     * @return
     */
    @RequestMapping(value = "/nrosapi/order/v1/order/get-order-list", method = RequestMethod.POST)
    public ResponseMsg<List<OrderDTO>> queryOrderListByCondition(@RequestBody OrderQuery orderQuery);

    /**
     * 客服查询订单详情
     *
     * @param orderNo
     * @return
     */
    @GetMapping(value = "/nrosapi/order/v1/order/order-detail")
    public ResponseMsg<OrderDTO> queryOrderDetailByOrderNo(@RequestParam(value = "orderNo", required = true) Long orderNo);

    /**
     * 客服订单审核
     *
     * @param orderNo
     * @param event
     * @param extInfo
     * @return
     */
    @PutMapping(value = "/nrosapi/order/v1/order/trigger-trade-order")
    public ResponseMsg<OrderDTO> processOrder(@RequestParam(value = "orderNo", required = true) Long orderNo,
                                              @RequestParam(value = "event", required = true) int event,
                                              @RequestParam(value = "extInfo", required = true) String extInfo);

    /**
     * 订单导出
     *
     * @return
     */
    @GetMapping(value = "/nrosapi/order/v1/order/export-order")
    public ResponseMsg exportOrder();

    /**
     * 发货单导入
     *
     * @param shipmentImportParams
     * @return
     */
    @PostMapping(value = "/nrosapi/order/v1/order/add-shipment-batch")
    public ResponseMsg addShipmentBatch(@RequestBody ShipmentImportParams shipmentImportParams);

    /**
     * 更新发货信息
     *
     * @param orderShipmentParam
     * @return
     */
    @PutMapping(value = "/nrosapi/order/v1/order/update-shipmentinfo")
    public ResponseMsg updateShipmentInfo(@RequestBody OrderShipmentParam orderShipmentParam);

    /**
     * 错单预警查询
     *
     * @param errorOrderQuery
     * @return
     */
    @PostMapping(value = "/nrosapi/order/v1/order/errorOrder-list")
    public ResponseMsg<List<ErrorOrderDTO>> queryErrorOrderList(@RequestBody ErrorOrderQuery errorOrderQuery);

    /**
     * 发货单导入
     *
     * @param orderShipmentImportParam
     * @return
     */
    @PostMapping(value = "/nrosapi/order/v1/order/add-shipment")
    public ResponseMsg addShipment(@RequestBody OrderShipmentImportParam orderShipmentImportParam);

    /**
     * 查询待发货订单列表
     *
     * @param orderQuery
     * @return
     */
    @RequestMapping(value = "/nrosapi/order/v1/order/get-order-delivery", method = RequestMethod.POST)
    public ResponseMsg<List<OrderDTO>> queryOrderListWaitDeliver(@RequestBody OrderQuery orderQuery);

    /**
     * 新建发货单和发货单明细
     *
     * @param orderShipmentParam
     * @return
     */
    @PostMapping(value = "/nrosapi/order/v1/order/shipment")
    public ResponseMsg addShipment(@RequestBody OrderShipmentParam orderShipmentParam);

    /**
     * 对订单进行下一步流转
     *
     * @param orderNo
     * @param event
     * @return
     */
    @PutMapping(value = "/nrosapi/order/v1/order/trigger-trade")
    public ResponseMsg triggerTrade(@RequestParam("orderNo") Long orderNo, @RequestParam("event") int event);

    /**
     * 条件导出订单
     *
     * @param orderQuery
     * @return
     */
    @PostMapping(value = "/nrosapi/order/v1/order/export-order-con")
    public ResponseMsg exportOrderByCon(@RequestBody OrderQuery orderQuery);
}
