/*
 * Wraps the inventory center's remote stock and channel-order operations for the order server.
 * Every method passes its arguments unchanged to InventoryCenterProxy and inspects the returned
 * ResponseMsg. On failure it hands the response code and message to ExceptionHandler.publish, then
 * returns the response's data field. Nothing is kept between calls beyond the injected proxy, so
 * call order is set entirely by the callers and the remote service.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.InventoryCenterService;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.dto.ChannelOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.param.ChannelOrderParam;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.proxy.InventoryCenterProxy;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class InventoryCenterServiceImpl implements InventoryCenterService {
    /**
     * With required = false, Spring leaves this field null when no InventoryCenterProxy bean
     * exists, so each method here depends on that bean being registered.
     */
    @Autowired(required = false)
    private InventoryCenterProxy inventoryCenterProxy;

    @Override
    public String lockChannelSaleStock(List<ChannelOrderParam> channelOrderParamList) {
        // This check-then-return pattern is the same in every method below. A failed response's
        // code and message go to ExceptionHandler.publish, and the caller receives the response's
        // data field. On success that data is the remote result, untouched.
        ResponseMsg<String> responseMsg = inventoryCenterProxy.lockChannelSaleStock(channelOrderParamList);
        if (!responseMsg.isSuccess()) {
            ExceptionHandler.publish(responseMsg.getCode(), responseMsg.getMessage());
        }
        return responseMsg.getData();
    }

    @Override
    public String unLockChannelSaleStock(List<ChannelOrderParam> channelOrderParamList) {
        ResponseMsg<String> responseMsg = inventoryCenterProxy.unLockChannelSaleStock(channelOrderParamList);
        if (!responseMsg.isSuccess()) {
            ExceptionHandler.publish(responseMsg.getCode(), responseMsg.getMessage());
        }
        return responseMsg.getData();
    }

    @Override
    public ChannelOrderDTO pushChannelShopOrder(ChannelOrderParam channelOrderParam) {
        ResponseMsg<ChannelOrderDTO> responseMsg = inventoryCenterProxy.pushChannelShopOrder(channelOrderParam);
        if (!responseMsg.isSuccess()) {
            ExceptionHandler.publish(responseMsg.getCode(), responseMsg.getMessage());
        }
        return responseMsg.getData();
    }

    @Override
    public Map<String, Integer> getSaleStockByChannelCodeAndShopCodeWithSkuCodes(String channelCode, String shopCode, List<String> skuCodes) {
        // The map is taken from the remote response as is. No entries are added here for requested
        // SKU codes that the response leaves out.
        ResponseMsg<Map<String, Integer>> responseMsg = inventoryCenterProxy.getSaleStockByChannelCodeAndShopCodeWithSkuCodes(channelCode, shopCode, skuCodes);
        if (!responseMsg.isSuccess()) {
            ExceptionHandler.publish(responseMsg.getCode(), responseMsg.getMessage());
        }
        return responseMsg.getData();
    }

    @Override
    public String releaseChannelShopOrder(ChannelOrderParam channelOrderParam) {
        ResponseMsg<String> responseMsg = inventoryCenterProxy.releaseChannelShopOrder(channelOrderParam);
        if (!responseMsg.isSuccess()) {
            ExceptionHandler.publish(responseMsg.getCode(), responseMsg.getMessage());
        }
        return responseMsg.getData();
    }

    @Override
    public Integer reduceRealwarehouseSockOrder(ChannelOrderParam channelOrderParam) {
        // The count comes back boxed, and null data is returned as null, so a caller unboxing it
        // into an int needs the value to be present.
        ResponseMsg<Integer> responseMsg = inventoryCenterProxy.reduceRealwarehouseSockOrder(channelOrderParam);
        if (!responseMsg.isSuccess()) {
            ExceptionHandler.publish(responseMsg.getCode(), responseMsg.getMessage());
        }
        return responseMsg.getData();
    }

    @Override
    public ChannelOrderDTO reduceChannelShopOrder(ChannelOrderParam channelOrderParam) {
        ResponseMsg<ChannelOrderDTO> responseMsg = inventoryCenterProxy.reduceChannelShopOrder(channelOrderParam);
        if (!responseMsg.isSuccess()) {
            ExceptionHandler.publish(responseMsg.getCode(), responseMsg.getMessage());
        }
        return responseMsg.getData();
    }

    @Override
    public Integer addRealwarehouseSockOrder(ChannelOrderParam channelOrderParam) {
        ResponseMsg<Integer> responseMsg = inventoryCenterProxy.addRealwarehouseSockOrder(channelOrderParam);
        if (!responseMsg.isSuccess()) {
            ExceptionHandler.publish(responseMsg.getCode(), responseMsg.getMessage());
        }
        return responseMsg.getData();
    }
}
