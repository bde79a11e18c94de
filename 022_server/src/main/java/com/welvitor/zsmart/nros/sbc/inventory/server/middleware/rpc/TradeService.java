/*
 * Remote trade calls: notify shipment of listed items for an order number, and fetch order details
 * by channel order id.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;

import java.util.List;

public interface TradeService {

    ResponseMsg shipmentNotify(String orderNo, List<String> items);

    ResponseMsg getOrderDetail(Long channelOrderId);

}
