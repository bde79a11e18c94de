/*
 * Publishes one changed channel product to the product topic, once for each requested channel tag
 * and then once untagged. sendMsg builds a single JSON envelope and a single message object, then
 * rewrites that message's tag before each send. The sends must therefore stay in the order oms,
 * pos, untagged. An exception in any send skips the sends after it and is only logged.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.cms.producer;

import com.aliyun.openservices.ons.api.Producer;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.base.zmq.producer.DefaultZMQProducer;
import com.welvitor.zsmart.nros.sbc.item.server.common.cms.model.ChannelMq;
import com.welvitor.zsmart.nros.sbc.item.server.common.constant.Constant;

import java.util.List;

import net.sf.json.JSONObject;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 渠道商品信息生产者
 *
 */
@Component
public class ChannelProducer {

    private static final Logger logger = LoggerFactory.getLogger(ChannelProducer.class);
    @Value("${zmq.produce.product.topic}")
    private String item_topic;

    @Autowired
    private DefaultZMQProducer producer;

    /**
     * 变更的渠道商品数据发送到消息队列
     *
     * @param body 变更的商品
     * @param tag  值包括oms/pos
     * @param <T>  泛型
     * @return null
     */
    public <T> T sendMsg(ChannelMq body, List<String> tag) {
        // All three handles come from separate calls to the same getProducer method on the same
        // bean; the names only mark which send uses which.
        Producer aliPosProducer = producer.getProducer();
        Producer aliEcProducer = producer.getProducer();
        Producer aliNrosProducer = producer.getProducer();
        JSONObject msgBody = new JSONObject();
        msgBody.put("contentStatus", "");
        msgBody.put("contentType", "PRODUCT_CHANNEL_SYNC");
        msgBody.put("content", "渠道商品变动数据同步");
        msgBody.put("data", body);

        NrosMQMessage msg = NrosMQMessage.buildNrosMQMessage(msgBody, item_topic);
        try {
            // A null or empty tag list sends nothing at all, not even the untagged message,
            // because the return comes before every send.
            if (CollectionUtils.isEmpty(tag)) {
                logger.error("tag参数错误");
                return null;
            }
            // Example: tags [oms, pos] give three sends on the same topic, tagged oms, then pos,
            // then untagged. Tags [x] give only the untagged send.
            if (tag.contains("oms")) {
                // The same message object is reused, so this tag stays in place only until the
                // next setTag call.
                msg.getMqMessage().setTag(Constant.OMS);
                producer.sendMessage(aliEcProducer, msg);
            }
            if (tag.contains("pos")) {
                msg.getMqMessage().setTag(Constant.POS);
                producer.sendMessage(aliPosProducer, msg);
            }
            // Sent untagged on every call that passes the tag check, after the oms and pos sends
            // tagged with their own tag.
            msg.getMqMessage().setTag("");
            producer.sendMessage(aliNrosProducer, msg);
        } catch (Exception e) {
            logger.error("消息发送失败, {}", e.getMessage());
        }
        return null;
    }

}
