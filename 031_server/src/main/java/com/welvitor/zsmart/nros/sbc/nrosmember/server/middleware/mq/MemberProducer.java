/*
 * Spring component that passes messages to the producer held by the shared DefaultZMQProducer for
 * asynchronous sending, and logs each outcome instead of returning it.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.middleware.mq;

import com.aliyun.openservices.ons.api.Message;
import com.aliyun.openservices.ons.api.OnExceptionContext;
import com.aliyun.openservices.ons.api.SendCallback;
import com.aliyun.openservices.ons.api.SendResult;
import com.welvitor.zsmart.nros.base.zmq.producer.DefaultZMQProducer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MemberProducer {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Autowired
    private DefaultZMQProducer zmqProducer;

    /**
     * Returns without waiting for the broker, so the caller never learns the result: success is
     * only logged at debug and failure only at warn with the exception context.
     */
    public void sendAsync(Message message) {
        zmqProducer.getProducer().sendAsync(message, new SendCallback() {
            @Override
            public void onSuccess(SendResult sendResult) {
                logger.debug("send MQ message success, messageId:{}, topic:{}", sendResult.getMessageId(), sendResult.getTopic());
            }

            @Override
            public void onException(OnExceptionContext context) {
                logger.warn("send MQ message error, context:{}", context);
            }
        });
    }
}
