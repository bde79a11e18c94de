/*
 * Stores an order-line snapshot from order event messages on one topic. The JSON body's orderNo,
 * itemId and skuPrice are parsed as longs into an OrderLineDO. That record is inserted through
 * OrderRepository. Messages from other topics, empty bodies and encoding failures are committed
 * without storing anything.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.consumer;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.ons.api.Action;
import com.aliyun.openservices.ons.api.ConsumeContext;
import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.base.zmq.consumer.AbstractZMQHandler;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderLineDO;
import com.welvitor.zsmart.nros.sbc.order.server.repository.OrderRepository;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class SnapshotConsumer extends AbstractZMQHandler {

    /**
     * Only messages whose topic equals this exact string are processed; any other topic falls
     * through to the final commit.
     */
    private static final String TOPIC = "T_NROS_ORDER_EVENT_DEV";

    private Logger logger = LoggerFactory.getLogger(SnapshotConsumer.class);


    @Override
    public Action doBusinesses(NrosMQMessage anyoMsg, ConsumeContext consumeContext) {
        //order订阅消息
        String consumerTopic = anyoMsg.getMqMessage().getTopic();

        try {
            if (TOPIC.equals(consumerTopic)) {
                byte[] orderByte = anyoMsg.getMqMessage().getBody();

                if (null != orderByte && orderByte.length > 0) {
                    String jsonBody = new String(orderByte, "UTF-8");
                    com.alibaba.fastjson.JSONObject jsonObject = JSONObject.parseObject(jsonBody);
                    String orderNo = jsonObject.getString("orderNo");
                    String itemId = jsonObject.getString("itemId");
                    String skuPrice = jsonObject.getString("skuPrice");

                    OrderLineDO lineDO = new OrderLineDO();
                    lineDO.setOrderNo(Long.parseLong(orderNo));
                    lineDO.setItemId(Long.parseLong(itemId));
                    // Each value must be whole-number text. "1999" becomes a BigDecimal of 1999
                    // with scale 0. "12.5" or a missing field makes Long.parseLong throw
                    // NumberFormatException, which is not caught here and leaves this method.
                    lineDO.setSkuPrice(BigDecimal.valueOf(Long.parseLong(skuPrice)));

                    OrderRepository orderRepository = SpringContextUtils.getBean(OrderRepository.class);

                    orderRepository.insertOrderSnapshot(lineDO);

                    return Action.CommitMessage;
                }
            }

        } catch (UnsupportedEncodingException e) {
            logger.error(e.getMessage());
        }

        return Action.CommitMessage;
    }
}
