/*
 * Consumes item messages from the queue and, for those tagged "itemPlatform", reads the item from
 * the JSON body and calls synEs with its id. Messages with any other tag are committed without
 * processing. When a BusiException is thrown, the handler returns ReconsumeLater so the broker
 * delivers the message again. Every other outcome commits the message.
 */
package com.welvitor.zsmart.nros.sbc.item.server.middleware.mq.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.ons.api.Action;
import com.aliyun.openservices.ons.api.ConsumeContext;
import com.aliyun.openservices.ons.api.Message;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.zmq.consumer.AbstractZMQHandler;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.sbc.item.server.domain.ItemE;
import com.welvitor.zsmart.nros.sbc.item.server.service.impl.ItemServiceImpl;

import java.nio.charset.Charset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ItemConsumer  extends AbstractZMQHandler {
    protected final static Logger logger = LoggerFactory.getLogger(ItemConsumer.class);

    /**
     * Built directly with new, so the consumer owns this instance rather than having it injected
     * by the container.
     */
    private ItemServiceImpl itemService = new ItemServiceImpl();

    @Override
    public Action consume(Message message, ConsumeContext consumeContext) {
        logger.info("#########ZMQHandler consume msg--> topic:{}  tag:{} ", message.getTopic(), message.getTag());
        // The full body is logged only at debug level, decoded as UTF-8 to match how doBusinesses
        // reads it.
        logger.debug(new String(message.getBody(), Charset.forName("UTF-8")));

        NrosMQMessage nrosMsg = null;
        try {
            //消息体转换成NrosMQMessage
            nrosMsg = NrosMQMessage.convertFromMQMessage(message);
            //consumer 标签及业务配置
            String tag = "itemPlatform";
            nrosMsg = NrosMQMessage.convertFromMQMessage(message);
            // Calling equals on the literal means a null tag fails the check without throwing. For
            // example, a tag of "itemPlatform" goes to doBusinesses, while "other" falls through
            // and is committed unprocessed.
            if (tag.equals(message.getTag())) {
                return doBusinesses(nrosMsg, consumeContext);
            }
        } catch (BusiException e) {
            logger.error(e.toString());
            // Only BusiException is caught here, and it leads to a redelivery request; any other
            // exception leaves the method uncaught.
            return Action.ReconsumeLater;
        }

        return Action.CommitMessage;
    }

    @Override
    public Action doBusinesses(NrosMQMessage nrosMQMessage, ConsumeContext consumeContext) {
        try {
            logger.info("ItemConsumer onMessage start.");
            Message msg = nrosMQMessage.getMqMessage();
            String msgBody = new String(msg.getBody(), Charset.forName("UTF-8"));
            JSONObject msgBodyJson = JSON.parseObject(msgBody);
            // Expects a body shaped like {"data":{"id":...}}; of the mapped ItemE, only its id is
            // used.
            ItemE itemE = msgBodyJson.getObject("data", ItemE.class);
            // The second argument is passed as null.
            itemService.synEs(itemE.getId(), null);

            logger.info("ItemConsumer onMessage end.");
            logger.debug("received message: {}", msgBody);
        } catch (BusiException e) {
            logger.error("ItemConsumer.doBusinesses exception: {}", e.getMessage());
            // Redelivery is requested only for BusiException; any other error escapes this catch.
            return Action.ReconsumeLater;
        }
        return Action.CommitMessage;
    }
}
