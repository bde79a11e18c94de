package com.welvitor.zsmart.nros.base.zmq.config;

import lombok.Data;

/**
 * One zmq.consumers[] / zmq.tconsumers[] entry: the topic and the AbstractZMQHandler class that
 * consumes it.
 */
@Data
public class ConsumerConfig {

    private String topic;

    /**
     * Held as a class name in text; nothing here loads or checks it.
     */
    private String handlerClass;
}
