/*
 * Sends a change described entirely by the caller to the configured trt topic, under a
 * caller-chosen tag. Unlike the other producers here, every envelope field comes from the
 * arguments, including an extra action field. The payload is serialized to a JSON string with
 * fastjson before it goes into the net.sf.json envelope. Failures are logged and swallowed, and
 * the method always returns null.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.cms.producer;

import com.alibaba.fastjson.JSON;
import com.aliyun.openservices.ons.api.Producer;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.base.zmq.producer.DefaultZMQProducer;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 消息推送生产者
 */
@Component
public class PushProducer {

    private static final Logger logger = LoggerFactory.getLogger(PushProducer.class);
    @Value("${zmq.produce.trt.topic}")
    private String item_topic;

    @Autowired
    private DefaultZMQProducer producer;

    /**
     * 变更数据发送到消息队列
     *
     * @param contentStatus 内容状态
     * @param contentType   内容类型
     * @param content       消息内容说明
     * @param body          消息数据，以JSON字符串发送
     * @param tag           消息tag
     * @param action        动作
     * @param <T>           泛型
     * @return null
     */
    public <T> T sendMsg(String contentStatus, String contentType, String content, Object body, String tag, String action) {
        Producer aliNrosProducer = producer.getProducer();
        JSONObject msgBody = new JSONObject();
        msgBody.put("contentStatus", contentStatus);
        msgBody.put("contentType", contentType);
        msgBody.put("content", content);
        // The body becomes a fastjson string first, e.g. an object with id 1 becomes the text
        // {"id":1}, instead of being placed as an object the way the other producers do.
        msgBody.put("data", JSON.toJSONString(body));
        msgBody.put("action", action);
        // The tag is passed to the message builder here, whereas ChannelProducer sets it on the
        // message after building.
        NrosMQMessage msg = NrosMQMessage.buildNrosMQMessage(msgBody, item_topic, tag);
        try {
            producer.sendMessage(aliNrosProducer, msg);
        } catch (Exception e) {
            logger.error("消息发送失败, {}", e.getMessage());
        }
        return null;
    }

}
