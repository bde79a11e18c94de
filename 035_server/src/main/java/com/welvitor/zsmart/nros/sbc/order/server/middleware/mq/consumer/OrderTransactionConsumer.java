/*
 * Acknowledges every delivered message without reading it, so anything routed here is consumed and
 * discarded.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.consumer;

import com.aliyun.openservices.ons.api.Action;
import com.aliyun.openservices.ons.api.ConsumeContext;
import com.welvitor.zsmart.nros.base.zmq.consumer.AbstractZMQHandler;
import com.welvitor.zsmart.nros.base.zmq.entity.NrosMQMessage;

public class OrderTransactionConsumer extends AbstractZMQHandler {

    @Override
    public Action doBusinesses(NrosMQMessage anyoMsg, ConsumeContext consumeContext) {
        return Action.CommitMessage;
    }
}
