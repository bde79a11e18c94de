/*
 * Publishes stock JSON messages to the one topic set by the zmq.produce.inventory.topic property.
 * Each message is wrapped as an NrosMQMessage and sent through the producer held by the injected
 * DefaultZMQProducer.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.mq.producer;

import com.aliyun.openservices.ons.api.Producer;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.base.zmq.producer.DefaultZMQProducer;

import net.sf.json.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class RealWareHouseStockSyncProducer {

    /**
     * Resolved from configuration when the bean is created; every stockInfoSync call sends to this
     * same topic.
     */
    @Value("${zmq.produce.inventory.topic}")
    private String topic;

    @Autowired
    private DefaultZMQProducer mqProducer;

    public void stockInfoSync(JSONObject msg) {
        Producer producer = mqProducer.getProducer();
        NrosMQMessage nrosMQMessage = NrosMQMessage.buildNrosMQMessage(msg, topic);
        mqProducer.sendMessage(producer, nrosMQMessage);
    }

}
