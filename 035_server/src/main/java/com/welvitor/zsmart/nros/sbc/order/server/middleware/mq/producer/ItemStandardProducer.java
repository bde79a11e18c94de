/*
 * Has no payload builder of its own. Callers use the inherited sendMsg to publish to the
 * zmq.produce.item.topic topic.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.producer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class ItemStandardProducer extends BaseProducer {

    @Value("${zmq.produce.item.topic}")
    private String topic;


    @Override
    protected String getTopic() {
        return topic;
    }
}
