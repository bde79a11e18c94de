/*
 * Exposes the container's PushProducer bean through a static accessor, for code that is not itself
 * a Spring bean. Setter injection fills the static field, so getInstance returns null until Spring
 * has created this component.
 */
package com.welvitor.zsmart.nros.sbc.item.server.middleware.mq.producer;

import com.welvitor.zsmart.nros.sbc.item.server.common.cms.producer.PushProducer;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PushProducerInstance {
    private static PushProducer instance;

    public static PushProducer getInstance() {
        return instance;
    }

    @Autowired
    public void setInstance(PushProducer pushProducer) {
        PushProducerInstance.instance = pushProducer;
    }
}
