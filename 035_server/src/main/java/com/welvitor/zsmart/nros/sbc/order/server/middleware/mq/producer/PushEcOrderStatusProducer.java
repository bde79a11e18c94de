/*
 * Spring bean that only names a topic: getTopic overrides the BaseProducer hook and returns the
 * value of zmq.produce.pushEcOrderStatus.topic, injected when the bean is created.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.producer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class PushEcOrderStatusProducer extends BaseProducer {

    private static final Logger log = LoggerFactory.getLogger(PushEcOrderStatusProducer.class);

    @Value("${zmq.produce.pushEcOrderStatus.topic}")
    private String pushEcOrderStatus;

    @Override
    protected String getTopic() {
        return pushEcOrderStatus;
    }

}
