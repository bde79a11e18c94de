/*
 * Decodes each queued message body as UTF-8 JSON, logs it, passes its "data" field as text to
 * dataHandle, then commits the message. Only BusiException is caught and logged, and that path
 * commits as well, so such a message is not redelivered; any other exception leaves doBusinesses
 * uncaught.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.middleware.mq.consumer;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.openservices.ons.api.Action;
import com.aliyun.openservices.ons.api.ConsumeContext;
import com.aliyun.openservices.ons.api.Message;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.zmq.consumer.AbstractZMQHandler;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.sbc.inventory.server.common.utils.NrosBasicCheckUtil;

import java.nio.charset.Charset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 商品台账新增Topic 消费者
 */
public class ChannelProductSyncConsumer extends AbstractZMQHandler {

    private static final Logger log = LoggerFactory.getLogger(ChannelProductSyncConsumer.class);

    private static NrosBasicCheckUtil nrosBasicCheckUtil = NrosBasicCheckUtil.getInstance();

    @Override
    public Action doBusinesses(NrosMQMessage nrosMQMessage, ConsumeContext consumeContext) {
        try {
            log.info("ChannelProductSyncConsumer onMessage start.");

            Message msg = nrosMQMessage.getMqMessage();
            String msgBody = new String(msg.getBody(), Charset.forName("UTF-8"));
            JSONObject msgObject = JSONObject.parseObject(msgBody);
            log.info("received message: {}", msgObject.toJSONString());
            // getString returns the "data" value as text, so a nested JSON object reaches
            // dataHandle in serialized form, and null is passed when the key is absent.
            String data = msgObject.getString("data");
            dataHandle(data);

        } catch (BusiException e) {
            // 给业务异常放行
            log.error("ChannelProductSyncConsumer.doBusinesses exception {}", e);
        }
        // Reached after normal processing or a caught BusiException.
        return Action.CommitMessage;
    }

    private void dataHandle(String param) {
    }
}
