/*
 * Adapts the ONS MessageListener callback to program handlers: consume logs the raw message,
 * converts it with NrosMQMessage.convertFromMQMessage, and returns whatever Action the subclass's
 * doBusinesses gives. A BusiException from the conversion or from doBusinesses is logged and
 * answered with ReconsumeLater, so the broker delivers the message again.
 */
package com.welvitor.zsmart.nros.base.zmq.consumer;

import com.aliyun.openservices.ons.api.Action;
import com.aliyun.openservices.ons.api.ConsumeContext;
import com.aliyun.openservices.ons.api.Message;
import com.aliyun.openservices.ons.api.MessageListener;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.session.SessionUtils;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;

import java.nio.charset.Charset;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractZMQHandler implements MessageListener {
    protected Logger logger = LoggerFactory.getLogger(this.getClass());

    @Override
    public Action consume(Message message, ConsumeContext consumeContext) {
        logger.info("#########ZMQHandler consume msg-->" + message.getTopic() + " " + message.getTag() + " " + (new String(message.getBody(), Charset.forName("UTF-8"))));
        NrosMQMessage nrosMsg = null;
        try {
            nrosMsg = NrosMQMessage.convertFromMQMessage(message);
            // userId is set only when the body holds the user key. The session lookup here only
            // writes its result to the log and never stops processing.
            if (null != nrosMsg.getUserId()) {
                logger.info("#########ZMQHandler consume msg hasValidSessionByUserId ->." + SessionUtils.hasValidSessionByUserId("" + nrosMsg.getUserId()));
            }
            // Exceptions other than BusiException are not caught here and leave consume.
            return doBusinesses(nrosMsg, consumeContext);
        } catch (BusiException e) {
            logger.error(e.toString());
            return Action.ReconsumeLater;
        }
    }

    /***
     * 业务消费接口
     * @param msg
     * @param consumeContext
     * @return
     */
    public abstract Action doBusinesses(NrosMQMessage msg, final ConsumeContext consumeContext);
}
