/*
 * A Spring component that answers the message-queue callbacks of AbstractZMQCheckHandler with
 * fixed results and never inspects the message or its arguments.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.transaction;

import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;
import com.welvitor.zsmart.nros.base.zmq.producer.AbstractZMQCheckHandler;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.old.ReverseOrderOldDomain;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class OrderLocalTransactionChecker extends AbstractZMQCheckHandler {
    private static final Logger log = LoggerFactory.getLogger(OrderLocalTransactionChecker.class);
    private ReverseOrderOldDomain reverseOrderOldDomain;

    /**
     * Returns true for any message and args without doing any work.
     */
    public boolean execbusinessService(NrosMQMessage anyoMsg, Object args) {
        return true;
    }

    /**
     * Returns false for any message, whatever its contents.
     */
    public boolean checkBusinesses(NrosMQMessage anyoMsg) {
        return false;
    }
}
