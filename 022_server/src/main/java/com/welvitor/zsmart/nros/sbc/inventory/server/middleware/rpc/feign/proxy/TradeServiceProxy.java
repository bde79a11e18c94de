/*
 * Feign client for the "trtorder" service: a PUT that reports shipment numbers against an outbound
 * record code, and a GET that fetches one order by its number.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc.feign.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(value = "trtorder")
public interface TradeServiceProxy {
    /**
     * Both arguments are request parameters, so they travel in the query string and no request
     * body is sent.
     */
    @RequestMapping(value = "/nrosapi/order/v1/order/order-send",consumes = MediaType.APPLICATION_JSON_VALUE,method = RequestMethod.PUT)
    public ResponseMsg shipmentNotify(@RequestParam("outRecordCode") String outRecordCode,
                                      @RequestParam("shipmentNoList") List<String> shipmentNoList);

    @RequestMapping(value = "/nrosapi/order/v1/order/order-detail",method = RequestMethod.GET)
    public ResponseMsg getOrderDetail(@RequestParam("orderNo") Long orderNo);
}
