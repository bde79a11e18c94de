/*
 * Sends order data as a transactional message. The injected handler supplies a transaction
 * producer for the configured group, tied to OrderLocalTransactionChecker. The payload becomes a
 * JSON body, is wrapped in a message for the configured topic, and goes out through the same
 * handler. Topic and group are read from Spring properties at startup.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.producer;

import com.aliyun.openservices.ons.api.transaction.TransactionProducer;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.base.zmq.producer.DefaultTZMQProducer;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.transaction.OrderLocalTransactionChecker;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class OrderTransactionProducer {
    private Logger logger = LoggerFactory.getLogger(OrderTransactionProducer.class);
    @Value("${zmq.transaction.topic}")
    private String topic;

    @Value("${zmq.tgroupId}")
    private String groupId;

    @Autowired
    private DefaultTZMQProducer tproducerHander;

    /**
     * Builds a JSON body from the given payload and sends it as a transactional message on the configured topic,
     * using the producer for the configured group.
     */
    public void sendTransactionMsg(Object data) {
        // The producer is fetched on every call, and the same checker class is passed again at
        // send time.
        TransactionProducer transactionProducer = tproducerHander.getTProducer(this.groupId, OrderLocalTransactionChecker.class);
        // json-lib's fromObject accepts a bean, a map or a JSON string; input it cannot read as an
        // object throws instead of sending.
        JSONObject msgBody = JSONObject.fromObject(data);
        NrosMQMessage msg = NrosMQMessage.buildNrosMQMessage(msgBody, topic);
        // The body is passed both inside the message and as a separate argument.
        tproducerHander.sendMessage(transactionProducer, msg, OrderLocalTransactionChecker.class, msgBody);
    }
}
