/*
 * Decodes each message body as UTF-8 JSON, logs it and commits the message; the parsed content is
 * not used beyond logging. Only BusiException is caught, and that path also commits. Any other
 * exception propagates to the caller.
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
 * 库存同步消费者
 */
public class InventorySyncConsumer extends AbstractZMQHandler {

    protected static final Logger logger = LoggerFactory.getLogger(InventorySyncConsumer.class);

    private static NrosBasicCheckUtil nrosBasicCheckUtil = NrosBasicCheckUtil.getInstance();

    @Override
    public Action doBusinesses(NrosMQMessage nrosMQMessage, ConsumeContext consumeContext) {
        try {
            logger.info("InventorySyncConsumer onMessage start.");

            Message msg = nrosMQMessage.getMqMessage();
            String msgBody = new String(msg.getBody(), Charset.forName("UTF-8"));
            // If the body parses to null, the toJSONString call on the next line throws a
            // NullPointerException. That exception is not a BusiException, so it escapes this
            // method.
            JSONObject msgObject = JSONObject.parseObject(msgBody);
            logger.info("received message: {}", msgObject.toJSONString());
        } catch (BusiException e) {
            // 给业务异常放行
            logger.error("InventorySyncConsumer.doBusinesses exception: ", e);
        }
        // Reached after logging or a caught BusiException, so the message is acknowledged and not
        // redelivered.
        return Action.CommitMessage;
    }
}
