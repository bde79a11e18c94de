/*
 * Publishes order shipments to the topic from zmq.produce.kd.topic. subcribeKd turns an
 * OrderShipmentBO into an OrderShipmentDTO with the shared convertor instance and passes it to the
 * inherited sendMsg, while getTopic supplies the topic.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.producer;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderShipmentDTO;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderShipmentConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.domain.logistic.model.OrderShipmentBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class SubscribeKdProducer extends BaseProducer{


    private static final Logger log = LoggerFactory.getLogger(SubscribeKdProducer.class);

    @Value("${zmq.produce.kd.topic}")
    private String topic;

    /**
     *  发mq
     *
     * @param orderShipmentBO
     */
    public void subcribeKd(OrderShipmentBO orderShipmentBO){
        // The domain object is converted first, so the message carries the client DTO rather than
        // the server model.
        OrderShipmentDTO orderShipmentDTO = OrderShipmentConvertor.INSTANCE.boToDTO(orderShipmentBO);
        // sendMsg comes from BaseProducer; this class decides only what is sent.
        this.sendMsg(orderShipmentDTO);
    }
    @Override
    protected String getTopic() {
        return topic;
    }
}
