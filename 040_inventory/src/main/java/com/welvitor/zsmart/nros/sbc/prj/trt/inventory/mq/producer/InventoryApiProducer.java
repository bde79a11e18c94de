/*
 * Publishes a JSON message to a topic the caller chooses. The message is wrapped as an
 * NrosMQMessage and sent with the producer that the injected DefaultZMQProducer supplies.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.mq.producer;

import com.aliyun.openservices.ons.api.Producer;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.base.zmq.producer.DefaultZMQProducer;

import net.sf.json.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class InventoryApiProducer {
    @Autowired
    private DefaultZMQProducer mqProducer;

    /**
     * Unlike RealWareHouseStockSyncProducer, the topic comes from each call rather than from
     * configuration.
     */
    public void sendMsg(JSONObject msg, String topic){
         Producer producer = mqProducer.getProducer();
        NrosMQMessage nrosMQMessage =  NrosMQMessage.buildNrosMQMessage(msg,topic);
        mqProducer.sendMessage(producer,nrosMQMessage);
    }
}
