/*
 * Publishes a list of changed categories as one message on the configured product topic. sendMsg
 * wraps the list in a JSON envelope with an empty contentStatus, a fixed PRODUCT_CATEGORY_SYNC
 * content type and a fixed description. It builds a message for the topic and sends it through the
 * injected producer. Send failures are logged and not thrown, so a caller cannot tell whether the
 * send succeeded.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.cms.producer;

import com.aliyun.openservices.ons.api.Producer;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.base.zmq.producer.DefaultZMQProducer;
import com.welvitor.zsmart.nros.sbc.item.client.model.Category;

import java.util.List;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 类目信息生产者
 *
 */
@Component
public class CategoryProducer {

    private static final Logger logger = LoggerFactory.getLogger(CategoryProducer.class);
    /**
     * Read from the same configuration key as ChannelProducer's topic, so category and channel
     * sync messages go to one topic.
     */
    @Value("${zmq.produce.product.topic}")
    private String item_topic;

    @Autowired
    private DefaultZMQProducer producer;

    /**
     * 变更的类目数据发送到消息队列
     *
     * @param allCategory 变更的类目
     * @param <T>         泛型
     * @return null
     */
    public <T> T sendMsg(List<Category> allCategory) {
        Producer aliNrosProducer = producer.getProducer();
        JSONObject msgBody = new JSONObject();
        msgBody.put("contentStatus", "");
        msgBody.put("contentType", "PRODUCT_CATEGORY_SYNC");
        msgBody.put("content", "商品类目变动数据同步");
        msgBody.put("data", allCategory);
        NrosMQMessage msg = NrosMQMessage.buildNrosMQMessage(msgBody, item_topic);
        try {
            producer.sendMessage(aliNrosProducer, msg);
        } catch (Exception e) {
            // Only the exception message is logged, and execution falls through to the null
            // return.
            logger.error("消息发送失败, {}", e.getMessage());
        }
        // Returns null whatever T is bound to, so callers get nothing to inspect.
        return null;
    }

}
