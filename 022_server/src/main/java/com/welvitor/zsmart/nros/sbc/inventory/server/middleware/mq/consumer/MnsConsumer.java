/*
 * Registered as a Spring component, it decodes each message body as UTF-8 JSON, logs it, passes
 * the "data" field as text to dataHandle, and commits the message. Only BusiException is caught,
 * and that path also commits, so such messages are not redelivered. Other exceptions propagate to
 * the caller.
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
import org.springframework.stereotype.Component;

/**
 * MNS消费者
 */
@Component
public class MnsConsumer extends AbstractZMQHandler {

    private static final Logger log = LoggerFactory.getLogger(MnsConsumer.class);

    private static NrosBasicCheckUtil nrosBasicCheckUtil = NrosBasicCheckUtil.getInstance();

    @Override
    public Action doBusinesses(NrosMQMessage nrosMQMessage, ConsumeContext consumeContext) {
        try {
            log.info("MnsConsumer onMessage start.");

            Message msg = nrosMQMessage.getMqMessage();
            String msgBody = new String(msg.getBody(), Charset.forName("UTF-8"));
            JSONObject msgObject = JSONObject.parseObject(msgBody);
            log.info("received message: {}", msgObject.toJSONString());

            // A nested object is passed on as its serialized string; a missing key yields null.
            String data = msgObject.getString("data");

            dataHandle(data);

        } catch (BusiException e) {
            // 给业务异常放行
            log.error("ChannelProductSyncConsumer.doBusinesses exception: ", e);
        }
        // Every path that reaches here acknowledges the message.
        return Action.CommitMessage;
    }

    private void dataHandle(String param) {
    }

    /**
     * Returns null for any input; doBusinesses does not call it.
     */
    public Object getMessage(String message) {
        return null;
    }
}
