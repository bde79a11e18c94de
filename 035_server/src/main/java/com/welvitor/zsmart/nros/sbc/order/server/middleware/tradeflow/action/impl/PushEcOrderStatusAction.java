/*
 * Tells the external e-commerce side about an order status change by publishing a message. exec
 * converts the context's order into a client DTO, replaces its trade status with the order's
 * target status and hands the DTO to the producer. It then marks the step successful. The action
 * has no return action name.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.OrderDTO;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.OrderConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.producer.PushEcOrderStatusProducer;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseAction;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 推送ec订单状态
 *
 */
@Component
public class PushEcOrderStatusAction extends BaseAction<TradeContext> {

    @Autowired
    private PushEcOrderStatusProducer producer;

    @Override
    protected String getActionName() {
        return "PushEcOrderStatusAction";
    }

    @Override
    protected String getReturnActionName() {
        return null;
    }

    @Override
    public void exec(TradeContext tradeContext) {
        OrderBO orderBO = tradeContext.getOrder();
        OrderDTO orderDTO = OrderConvertor.INSTANCE.boToDTO(orderBO);
        // The converter's copy is overwritten with toTradeStatus, so the message carries the
        // status being moved to rather than the current one.
        orderDTO.setTradeStatus(orderBO.getToTradeStatus());

        //发送mq 消息到 ec，通知订单状态变更
        producer.sendMsg(orderDTO);
        // Set only after sendMsg returns, so an exception while sending leaves the flag unset.
        tradeContext.setExecSuccess(true);
    }
}
