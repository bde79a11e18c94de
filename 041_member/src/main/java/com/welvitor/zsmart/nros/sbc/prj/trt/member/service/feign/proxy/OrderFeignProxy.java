/*
 * Declares an OpenFeign client that posts an order query to the trtorder service and gets back the
 * matching orders.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.member.service.feign.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderQuery;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * With no path attribute, the whole URL is written on the method mapping, unlike the trtmember
 * clients, which set a shared prefix.
 */
@FeignClient(value = "trtorder")
public interface OrderFeignProxy {

    @ApiOperation(value = "查询订单列表",notes = "根据订单号，用户Id,商家ID,商品名称，订单状态，订单开始时间，订单结束时间查询订单列表")
    @ApiResponses({@ApiResponse(code=200,message = "OK",response = OrderQuery.class)})
    @RequestMapping(value = "/nrosapi/order/v1/order/get-order-list",method = RequestMethod.POST,consumes = "application/json")
    ResponseMsg<List<OrderDTO>> queryOrderListByCondition(@RequestBody OrderQuery orderQuery);

}
