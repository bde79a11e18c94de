/*
 * Spring bean that only names a topic: getTopic overrides the BaseProducer hook and returns the
 * value of zmq.produce.pushPosOrder.topic, injected when the bean is created.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.producer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class PushOrderToPosProducer extends BaseProducer{

    private static final Logger log = LoggerFactory.getLogger(PushOrderToPosProducer.class);

    @Value("${zmq.produce.pushPosOrder.topic}")
    private String pushPosOrder;

    @Override
    protected String getTopic() {
        return pushPosOrder;
    }
}
