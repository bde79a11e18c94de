/*
 * Consumes order messages from one fixed topic, rebuilds an OrderDTO from the UTF-8 JSON body and
 * hands it to JDEOrderService.pushSaleOrder. Only a push that completes without an exception
 * commits the message. Any other topic, an empty body or an exception returns ReconsumeLater, so
 * the broker redelivers.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.order.middleware.mq.consumer;

import com.aliyun.openservices.ons.api.Action;
import com.aliyun.openservices.ons.api.ConsumeContext;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.base.zmq.consumer.AbstractZMQHandler;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderInvoiceDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderShipmentDTO;
import com.welvitor.zsmart.nros.sbc.prj.trt.order.service.JDEOrderService;

import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class OrderJDEConsumer extends AbstractZMQHandler {

    private static final String TOPIC = "T_NROS_ORDER_JDE_DEV";
    private Logger logger = LoggerFactory.getLogger(OrderJDEConsumer.class);

    @Override
    public Action doBusinesses(NrosMQMessage anyoMsg, ConsumeContext consumeContext){
        String consumerTopic = anyoMsg.getMqMessage().getTopic();
        try {
            // Messages from other topics are not processed and fall through to ReconsumeLater.
            if(TOPIC.equals(consumerTopic)){
                byte[] orderByte = anyoMsg.getMqMessage().getBody();
                if(null != orderByte && orderByte.length > 0){
                    String jsonBody = new String(orderByte,"UTF-8");
                    // json-lib cannot infer the element type of a collection, so this map tells
                    // toBean which DTO class to build for each named list property; without it
                    // those lists would not become these DTO types.
                    Map<String,Class> map = new HashMap<>();
                    map.put("orderLineList", OrderLineDTO.class);
                    map.put("orderInvoiceDTOS", OrderInvoiceDTO.class);
                    map.put("orderShipmentDTOS",OrderShipmentDTO.class);

                    JSONObject jsonObject = JSONObject.fromObject(jsonBody);
                    OrderDTO orderDTO = (OrderDTO) JSONObject.toBean(jsonObject,OrderDTO.class,map);
                    logger.info("orderDTO:{}", orderDTO);
                    // The service is looked up from the Spring context on each message rather than
                    // injected.
                    JDEOrderService jdeOrderService = SpringContextUtils.getBean(JDEOrderService.class);
                    jdeOrderService.pushSaleOrder(orderDTO);
                    return Action.CommitMessage;
                }
            }
        }catch (Exception e) {
            // Exceptions are logged and not rethrown, so the method reaches the ReconsumeLater
            // return below.
            logger.error(e.getMessage(), e);
        }
        return Action.ReconsumeLater;
    }
}
