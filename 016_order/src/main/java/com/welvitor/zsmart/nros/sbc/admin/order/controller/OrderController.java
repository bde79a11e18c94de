/*
 * Serves the /order admin endpoints for listing, viewing, event-driving, importing and exporting
 * orders and for managing shipments. Each handler delegates to OrderService. List and event
 * results are converted to view objects through OrderConvertor.INSTANCE only when the service
 * reports success; otherwise the service's response is returned unchanged. Several calls run
 * inside CommonFunctions.runSupplier with an error message, some of them empty.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.controller;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.CommonFunctions;
import com.welvitor.zsmart.nros.sbc.admin.order.common.convertor.OrderConvertor;
import com.welvitor.zsmart.nros.sbc.admin.order.service.OrderService;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderShipmentParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.ErrorOrderQuery;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;

@SessionController
@RequestMapping(value = "/order")
@Api(value = "订单管理", tags = "订单管理" )
public class OrderController {

    private static final Logger log = LoggerFactory.getLogger(OrderController.class);

    @Autowired
    private OrderService orderService;

    @ApiOperation(value = "查询订单列表", notes = "根据订单号，用户Id,商家ID,商品名称，订单状态，订单开始时间，订单结束时间查询订单列表")
    @RequestMapping(value = "/get-order-list",method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
    public ResponseMsg queryOrderListByCondition(@RequestBody OrderQuery condition){
        ResponseMsg<List<OrderDTO>> responseMsg = orderService.queryOrderList(condition);
        // The conversion to VOs happens only on success, so a failed response is returned exactly
        // as the service built it.
        if(responseMsg.isSuccess()){
            return OrderConvertor.INSTANCE.orderDtoListToVO(responseMsg);
        }
        return responseMsg;
    }

    @ApiOperation(value = "根据订单号查询订单详情", notes = "订单号(必输),查询订单详情")
    @RequestMapping(value = "/order",method = RequestMethod.GET)
    public ResponseMsg queryOrderDetail(@RequestParam Long orderNo){
        return CommonFunctions.runSupplier(() -> orderService.queryOrderDetailByOrderNo(orderNo),"");
    }

    @ApiOperation(value = "事件驱动交易", notes = "修改订单状态(2.支付订单 3.阶段支付订单  4.订单已寻源，等待发货 5.商家拒绝订单  6.订单已发货 8.买家收货 9.确认完成订单 10.买家拒收订单 11.取消订单 12.订单审核通过 13.订单审核拒绝)")
    @RequestMapping(value = "/trigger-trade-order",method = RequestMethod.PUT)
    public ResponseMsg triggerTrade(@RequestBody Map<String, Object> params){
        // Each value goes through String.valueOf before parsing. A missing orderNo or event
        // becomes the text "null", and parsing it throws NumberFormatException. A missing extInfo
        // reaches the service as the string "null", not as null.
        Long orderNo =  Long.parseLong(String.valueOf(params.get("orderNo")));
        int event = Integer.parseInt(String.valueOf(params.get("event")));
        String extInfo = String.valueOf(params.get("extInfo"));
        ResponseMsg<OrderDTO> responseMsg = orderService.processOrder(orderNo, event, extInfo);
        // On success the returned OrderDTO is converted to an order VO inside runSupplier; a
        // failed response is passed back untouched.
        if(responseMsg.isSuccess()){
            return CommonFunctions.runSupplier(
                    () -> OrderConvertor.INSTANCE.orderDTOToOrderVO(responseMsg.getData()), "");
        }
        return responseMsg;
    }

    @ApiOperation(value = "正向订单物流excel导入", notes = "正向订单物流excel导入")
    @PostMapping("/import/order-shipment")
    public ResponseMsg importReverseQc(@RequestParam("file") MultipartFile file) throws IOException {
        // The stream is opened outside the lambda, so an IOException from getInputStream
        // propagates from this method. The original filename is passed to importOrderShipment
        // along with the stream.
        InputStream inputStream = file.getInputStream();
        return CommonFunctions.runSupplier(() ->orderService.importOrderShipment(file.getOriginalFilename(), inputStream),"");
    }

    @ApiOperation(value = "待发货订单列表导出", notes = "待发货订单列表导出")
    @GetMapping("/export-order")
    public ResponseMsg exportOrder(){
        // No filter parameters are passed; which orders get exported is left entirely to
        // orderService.exportOrder.
        return CommonFunctions.runSupplier(() ->orderService.exportOrder(),"待发货订单列表导出失败");
    }

    @ApiOperation(value = "更新物流信息", notes = "更新物流信息")
    @PutMapping("/update-shipment")
    public ResponseMsg updateShipmentInfo(@RequestBody OrderShipmentParam orderShipmentParam) {
        return orderService.updateShipmentInfo(orderShipmentParam);
    }

    @ApiOperation(value = "异常订单列表查询", notes = "异常订单列表查询")
    @PostMapping("/error-list")
    public ResponseMsg queryErrorList(@RequestBody ErrorOrderQuery errorOrderQuery){
        // Logs the whole query as JSON at info level, prefixed with "==", before delegating.
        log.info("=="+ JSONObject.toJSONString(errorOrderQuery));
        return orderService.queryErrorOrderList(errorOrderQuery);
    }

    @ApiOperation(value = "查询待发货订单列表", notes = "根据订单号，用户Id,商家ID,商品名称，订单状态，订单开始时间，订单结束时间查询订单列表")
    @RequestMapping(value = "/get-order-delivery",method = RequestMethod.POST, consumes = MediaType.APPLICATION_JSON_VALUE)
    public ResponseMsg queryOrderListWaitDeliver(@RequestBody OrderQuery condition){
        ResponseMsg<List<OrderDTO>> responseMsg = orderService.queryOrderListWaitDeliver(condition);
        // Same success-only VO conversion as get-order-list, but backed by
        // queryOrderListWaitDeliver and likewise restricted to JSON bodies.
        if(responseMsg.isSuccess()){
            return OrderConvertor.INSTANCE.orderDtoListToVO(responseMsg);
        }
        return responseMsg;
    }

    @ApiOperation(value = "新增物流信息", notes = "新增物流信息")
    @PostMapping("/add-shipment")
    public ResponseMsg addShipment(@RequestBody OrderShipmentParam param){
        // Adds shipment info through runSupplier with an empty message, whereas update-shipment
        // above calls the service directly.
        return CommonFunctions.runSupplier(() ->orderService.addShipment(param),"");
    }

    @ApiOperation("根据条件导出正向订单")
    @PostMapping("/export-order-con")
    public ResponseMsg exportOrderByCon(@RequestBody OrderQuery orderQuery){
        // Filtered export: unlike export-order it takes an OrderQuery body, and runSupplier gets
        // the message for a failed list export.
        return CommonFunctions.runSupplier(() ->orderService.exportOrderByCon(orderQuery),"订单列表导出失败");
    }
}
