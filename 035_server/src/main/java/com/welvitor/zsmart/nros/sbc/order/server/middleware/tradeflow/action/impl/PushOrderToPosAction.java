/*
 * Sends the context's whole order object to the POS through the producer. exec does not set the
 * exec-success flag, and the action has no return action name.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.producer.PushOrderToPosProducer;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseAction;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description: 推送订单到Pos,携带接受订单状态
 *
 */
@Component
public class PushOrderToPosAction extends BaseAction<TradeContext> {
    @Autowired
    private PushOrderToPosProducer producer;


    @Override
    protected String getActionName() {
        return "PushOrderToPosAction";
    }

    @Override
    protected String getReturnActionName() {
        return null;
    }

    @Override
    public void exec(TradeContext tradeContext) {
        OrderBO orderBO = tradeContext.getOrder();
        // The business object itself is sent, not a converted DTO, so whatever the producer needs
        // is read from the order as it stands.
        producer.sendMsg(orderBO);
    }
}
