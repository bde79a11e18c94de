/*
 * Declares a Spring Cloud OpenFeign client whose method calls become HTTP POST requests to the
 * order service. Feign builds the implementation at runtime, and the service layer calls it. Each
 * reply is decoded into a ResponseMsg that wraps the typed result.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.sap.service.feign.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderQuery;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The service is found by the name trtorder, and the path value is put in front of every method
 * mapping, so the list query goes to /nrosapi/order/v1/order/get-order-list.
 */
@FeignClient(value = "trtorder", path = "/nrosapi/order/v1/order")
public interface SapFeignProxy {
    /**
     * The Swagger annotations only document the endpoint, while the mapping below sends the
     * condition as a JSON request body.
     */
    @ApiOperation(value = "查询订单列表", notes = "根据订单号，用户Id,商家ID,商品名称，订单状态，订单开始时间，订单结束时间查询订单列表")
    @ApiResponses({
            @ApiResponse(code = 200, message = "OK", response = OrderQuery.class),
    })
    @RequestMapping(value = "/get-order-list",
            method = RequestMethod.POST,
            consumes = "application/json")
    ResponseMsg<List<OrderDTO>> queryOrderListByCondition(@RequestBody OrderQuery condition);

    /**
     * The order numbers travel as the request parameter orderNoList, not as a JSON body; the lines
     * come back typed, as the push reads them.
     */
    @ApiOperation(value = "根据订单号列表查询订单明细及批次号")
    @PostMapping("/query-orderLine")
    ResponseMsg<List<OrderLineDTO>> queryOrderLine(@RequestParam("orderNoList") List<Long> orderNoList);
}
