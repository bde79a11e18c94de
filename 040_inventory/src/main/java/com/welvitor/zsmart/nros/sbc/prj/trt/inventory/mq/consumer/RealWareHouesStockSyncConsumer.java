/*
 * Consumes stock-sync messages from the message queue and passes each item of the payload's
 * ztStockSyncRequestList to RealWarehouseStockService.realWareHouseStockSync, one call per item.
 * The body is decoded as UTF-8 JSON, and only its "data" field is read. dataHandle then parses
 * that field and wraps each item in a WareHouesStockSyncParam. When handling returns normally or
 * throws BusiException, the message is committed.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.mq.consumer;

import com.alibaba.ans.shaded.com.alibaba.fastjson.JSON;
import com.alibaba.ans.shaded.com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.ons.api.Action;
import com.aliyun.openservices.ons.api.ConsumeContext;
import com.aliyun.openservices.ons.api.Message;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.base.zmq.consumer.AbstractZMQHandler;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param.WareHouesStockSyncParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param.WareHouseItemParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.RealWarehouseStockService;

import java.nio.charset.Charset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class RealWareHouesStockSyncConsumer extends AbstractZMQHandler {
    private static final Logger log = LoggerFactory.getLogger(RealWareHouesStockSyncConsumer.class);

    @Override
    public Action doBusinesses(NrosMQMessage nrosMQMessage, ConsumeContext consumeContext) {

        try {
            log.info("RealWareHouesStockSyncConsumer onMessage start ----->");
            Message msg = nrosMQMessage.getMqMessage();
            // The charset is given explicitly, so decoding does not depend on the platform
            // default.
            String msgBody = new String(msg.getBody(), Charset.forName("UTF-8"));
            JSONObject msgObject = JSONObject.parseObject(msgBody);
            log.info("received message: {}", msgObject.toJSONString());
            dataHandle(msgObject.getString("data"));
        }catch (BusiException e){
            // Only BusiException is caught here; any other runtime exception leaves doBusinesses
            // without reaching the return below.
            log.error("RealWareHouesStockSyncConsumer.doBusinesses exception: {}", e);
        }

        // A BusiException also reaches this commit, so the broker does not redeliver the message.
        return Action.CommitMessage;
    }

    /**
     * The inventory server's "data" holds the items in ztStockSyncRequestList; each goes to the
     * stock service as a WareHouesStockSyncParam. The service is fetched from the Spring context
     * on each call.
     */
    private void dataHandle(String param){
        RealWarehouseStockService realWarehouseStockService =  SpringContextUtils.getBean(RealWarehouseStockService.class);
        // Items are synced in list order; an exception from one item ends the loop, so the items
        // after it are not synced.
        for (WareHouseItemParam item : JSON.parseArray(JSON.parseObject(param).getString("ztStockSyncRequestList"), WareHouseItemParam.class)) {
            WareHouesStockSyncParam syncParam = new WareHouesStockSyncParam();
            syncParam.setData(item);
            realWarehouseStockService.realWareHouseStockSync(syncParam);
        }
    }

}
