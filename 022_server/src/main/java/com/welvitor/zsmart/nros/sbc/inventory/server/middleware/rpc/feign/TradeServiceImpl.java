/*
 * Delegates trade-center calls to the Feign proxy: reporting shipment numbers for an outbound
 * record and fetching an order's details, returning each ResponseMsg unchanged.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc.feign;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc.TradeService;
import com.welvitor.zsmart.nros.sbc.inventory.server.middleware.rpc.feign.proxy.TradeServiceProxy;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 交易中心
 */
@Service
public class TradeServiceImpl implements TradeService {

    @Autowired
    private TradeServiceProxy tradeServiceProxy;
    @Override
    public ResponseMsg shipmentNotify(String outRecordCode, List<String> shipmentNoList) {
        return tradeServiceProxy.shipmentNotify(outRecordCode,shipmentNoList);
    }

    @Override
    public ResponseMsg getOrderDetail(Long orderNo) {
        // The outbound warehouse job calls this with a stock record's source record code parsed to
        // Long, then reads the address and gmtCreate from the data.
        return tradeServiceProxy.getOrderDetail(orderNo);
    }
}
