/*
 * Converts the context's order to its client DTO through the shared OrderConvertor mapping,
 * publishes it through the injected producer, and marks the action successful.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.producer.OrderToJDEProducer;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseAction;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrderToJDEAction extends BaseAction<TradeContext> {

    @Autowired
    private OrderToJDEProducer producer;

    @Override
    protected String getActionName() {
        return "OrderToJDEAction";
    }

    @Override
    protected String getReturnActionName() {
        return null;
    }

    @Override
    public void exec(TradeContext tradeContext) {
        OrderBO orderBO = tradeContext.getOrder();
        OrderDTO orderDTO = OrderConvertor.INSTANCE.boToDTO(orderBO);
        producer.sendMsg(orderDTO);
        // Reached only when sendMsg returns normally; an exception from the send leaves the flag
        // unset.
        tradeContext.setExecSuccess(true);
    }
}
