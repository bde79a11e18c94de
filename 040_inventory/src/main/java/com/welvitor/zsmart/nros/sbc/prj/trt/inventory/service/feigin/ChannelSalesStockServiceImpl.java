/*
 * Looks up channel sales stock through a remote Feign proxy and also publishes a stock sync
 * message. For the lookup, the query goes to the proxy. A response that reports failure is logged
 * and handed to ExceptionHandler.publish with code -11001, and any exception raised during the
 * call is logged and published with code -11002. syncChannelStock builds a JSON message tagged
 * STOCK_SYNC and hands it to the injected producer on a fixed topic. The two methods share no
 * state beyond the injected beans.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.feigin;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.JsonUtil;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ChannelSalesStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ChannelSalesStockQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.mq.producer.InventoryApiProducer;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.ChannelSalesStockService;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.feigin.proxy.ChannelSalesStockFeignProxy;

import java.util.List;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ChannelSalesStockServiceImpl implements ChannelSalesStockService {

    private static final Logger log = LoggerFactory.getLogger(ChannelSalesStockServiceImpl.class);
    @Autowired
    private ChannelSalesStockFeignProxy channelSalesStockFeignProxy;
    @Autowired
    private InventoryApiProducer inventoryApiProducer;

    @Override
    public List<ChannelSalesStockDTO> getChannelSalesStockByQuery(ChannelSalesStockQuery channelSalesStockQuery) {

        // Stays null if the try block ends before the assignment below, and that null is what is
        // returned.
        List<ChannelSalesStockDTO> channelSalesStockDTOS = null;
        log.debug("Begin getChannelSalesStockBy:{}", JsonUtil.bean2JsonStr(channelSalesStockQuery));
        try {
            ResponseMsg<List<ChannelSalesStockDTO>> responseMsg =
                channelSalesStockFeignProxy.getChannelSalesStock(channelSalesStockQuery);

            // A null response skips this check, so only a response whose isSuccess is false is
            // logged and published under -11001.
            if (responseMsg != null && !responseMsg.isSuccess()) {
                log.error("getChannelSalesStockBy failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("-11001", "查询渠道库存失败");
            }

            // The list carried by the response becomes the result directly.
            channelSalesStockDTOS = responseMsg.getData();
        } catch (Exception e) {
            // Any exception from the proxy call or the checks above is caught here and reported
            // under -11002 with the cause attached.
            log.error("getRealWarehouseStock exception:{}", e);
            ExceptionHandler.publish("-11002", "查询渠道库存异常", e);
        }

        return channelSalesStockDTOS;
    }

    public void syncChannelStock(ChannelSalesStockQuery channelSalesStockQuery) {
        // The topic name is fixed here and is not taken from the query.
        String topic = "T_NROS_ITEM_TRT_DEV";
        JSONObject msg = new JSONObject();
        // Both data and contentStatus are sent as empty strings, so only contentType and content
        // carry values.
        msg.put("data", "");
        msg.put("contentType", "STOCK_SYNC");
        msg.put("content", "库存数据同步");
        msg.put("contentStatus", "");

        inventoryApiProducer.sendMsg(msg, topic);
    }

}
