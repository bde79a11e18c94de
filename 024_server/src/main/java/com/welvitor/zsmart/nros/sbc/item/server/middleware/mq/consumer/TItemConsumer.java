/*
 * Message handler that decodes each message body as UTF-8 JSON and logs its "provTaskOrderId"
 * value. It does nothing else with the message and overrides only doBusinesses. It returns
 * CommitMessage on success and ReconsumeLater when a BusiException is thrown.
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

import java.nio.charset.Charset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TItemConsumer extends AbstractZMQHandler {

    protected final static Logger logger = LoggerFactory.getLogger(TItemConsumer.class);

    @Override
    public Action doBusinesses(NrosMQMessage nrosMQMessage, ConsumeContext consumeContext) {
        try {
            logger.info("TItemConsumer onMessage start.");
            Message msg = nrosMQMessage.getMqMessage();
            String msgBody = new String(msg.getBody(), Charset.forName("UTF-8"));
            JSONObject msgObject = JSON.parseObject(msgBody);
            // fastjson's getString returns null for a missing key, so a body without
            // "provTaskOrderId" logs null and is still committed.
            logger.info("received message: {}", msgObject.getString("provTaskOrderId"));
        } catch (BusiException e) {
            logger.error("TItemConsumer.doBusinesses exception: {}", e.getMessage());
            // Only BusiException triggers redelivery; other exceptions propagate out of the
            // method.
            return Action.ReconsumeLater;
        }
        return Action.CommitMessage;
    }
}
