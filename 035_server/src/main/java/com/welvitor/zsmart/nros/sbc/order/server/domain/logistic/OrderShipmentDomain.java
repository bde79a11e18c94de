/*
 * Domain layer for order shipments. Write calls convert the incoming parameter into a shipment
 * bean and hand it to OrderShipmentRepository. Lookups by order number, by shipment number or by
 * query return the repository's DTOs unchanged.
 */
package com.welvitor.zsmart.nros.sbc.order.server.domain.logistic;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderShipmentDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.OrderShipmentParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.OrderShipmentQuery;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderShipmentConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.domain.logistic.model.OrderShipmentBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.producer.SubscribeKdProducer;
import com.welvitor.zsmart.nros.sbc.order.server.repository.OrderShipmentRepository;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class OrderShipmentDomain{

    private static final Logger logger = LoggerFactory.getLogger(OrderShipmentDomain.class);

    @Autowired
    OrderShipmentRepository orderShipmentRepository;

    @Autowired
    private SubscribeKdProducer producer;

    /**
     * Returns the repository's int result, boxed to Integer.
     */
    public Integer save(OrderShipmentParam param) {
        OrderShipmentBO b = OrderShipmentConvertor.INSTANCE.paramToBO(param);
        int result = orderShipmentRepository.save(b);

        return result;
    }

    public OrderShipmentDTO findShipmentOrderByOrderNo(Long orderNo) {
        return orderShipmentRepository.findShipmentOrderByOrderNo(orderNo);
    }

    public OrderShipmentDTO findShipmentOrderByShipmentNo(String shipmentNo) {
        return orderShipmentRepository.findShipmentOrderByShipmentNo(shipmentNo);
    }

    public List<OrderShipmentDTO> selectShipmentInfo(OrderShipmentQuery query) {
        return orderShipmentRepository.select(query);
    }

    public void update(OrderShipmentParam param) {
        OrderShipmentBO b = OrderShipmentConvertor.INSTANCE.paramToBO(param);
        orderShipmentRepository.update(b);
    }

    /**
     * Deletes the shipments for all given order numbers in one repository call.
     */
    public void delete(List<Long> orderNos) {
        orderShipmentRepository.delete(orderNos);
    }

    /**
     * Converts the parameter the same way as update; the two differ only in which repository
     * method receives the bean.
     */
    public void updateShipmentInfo(OrderShipmentParam param) {
        OrderShipmentBO orderShipmentBO = OrderShipmentConvertor.INSTANCE.paramToBO(param);
        orderShipmentRepository.updateShipmentInfo(orderShipmentBO);
    }

}
