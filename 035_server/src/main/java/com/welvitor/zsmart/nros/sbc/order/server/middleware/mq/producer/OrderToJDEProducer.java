/*
 * Has no payload builder of its own. Callers use the inherited sendMsg to publish to the
 * zmq.jdeSend.topic topic.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.producer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class OrderToJDEProducer extends BaseProducer {

    @Value("${zmq.jdeSend.topic}")
    private String topic;

    @Override
    protected String getTopic() {
        return topic;
    }
}
