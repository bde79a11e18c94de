/*
 * Spring bean whose getTopic override returns the topic from property zmq.produce.scanGo.topic.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.producer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class ScanGoRefundProducer extends BaseProducer {
    @Value("${zmq.produce.scanGo.topic}")
    private String topic;
    @Override
    protected String getTopic() {
        return topic;
    }
}
