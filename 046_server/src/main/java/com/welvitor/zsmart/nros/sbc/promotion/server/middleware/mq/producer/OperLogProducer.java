/*
 * Publishes an operation-log record to a message queue so that it can be saved asynchronously.
 * sendMsg wraps the OperLogBO as the "data" of a JSON envelope, builds a message for the
 * configured topic and sends it through the shared producer handler. A send failure is logged with
 * its stack trace and not rethrown, and the method always returns null.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.middleware.mq.producer;

import com.aliyun.openservices.ons.api.Producer;
import com.welvitor.zsmart.nros.base.util.ExceptionUtil;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.base.zmq.producer.DefaultZMQProducer;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.log.model.OperLogBO;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 描述：操作日志接口异步新增
 */
@Component
public class OperLogProducer {

    private static final Logger log = LoggerFactory.getLogger(OperLogProducer.class);

    /**
     * Topic name comes from configuration. Every log message goes to this one topic and carries no
     * tag.
     */
    @Value("${zmq.produce.promotion.operlog.topic}")
    private String topic;

    @Autowired
    private DefaultZMQProducer producerHandler;

    public <T> T sendMsg(OperLogBO operLogBO) {
        Producer producer = producerHandler.getProducer();

        JSONObject msgBody = new JSONObject();
        msgBody.put("contentStatus", "");
        msgBody.put("contentType", "PROMOTION_OPER_LOG");
        msgBody.put("content", "操作日志异步新增");
        msgBody.put("data", operLogBO);

        NrosMQMessage msg = NrosMQMessage.buildNrosMQMessage(msgBody, topic);

        try {
            producerHandler.sendMessage(producer, msg);
        } catch (Exception e) {
            log.error("消息发送失败：操作日志异步新增，{}", ExceptionUtil.getStackTrace(e));
        }
        return null;
    }
}
