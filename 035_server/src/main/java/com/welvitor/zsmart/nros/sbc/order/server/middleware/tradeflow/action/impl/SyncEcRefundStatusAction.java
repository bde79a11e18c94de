/*
 * Publishes a reverse order's refund status as a message. It takes the ReverseOrderBO from the
 * TradeContext, converts it to a DTO, overwrites the DTO's trade status with the target status,
 * sends it through the injected producer, and then marks the context as successful.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.ReverseOrderConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.producer.SyncEcRefundStatusProducer;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseAction;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SyncEcRefundStatusAction extends BaseAction<TradeContext> {

    @Autowired
    private SyncEcRefundStatusProducer producer;

    @Override
    protected String getActionName() {
        return "SyncEcRefundStatusAction";
    }

    @Override
    protected String getReturnActionName() {
        return null;
    }

    @Override
    public void exec(TradeContext tradeContext) {
        ReverseOrderBO reverseOrderBO = tradeContext.getReverseOrder();
        ReverseOrderDTO reverseOrderDTO = ReverseOrderConvertor.INSTANCE.boToDTO(reverseOrderBO);
        // The DTO carries the status the reverse order is moving to, from getToTradeStatus, rather
        // than the status the converter copied across.
        reverseOrderDTO.setTradeStatus(reverseOrderBO.getToTradeStatus());
        producer.sendMsg(reverseOrderDTO);
        // The flag is set only after sendMsg returns. An exception from the converter or the
        // producer leaves it unset.
        tradeContext.setExecSuccess(true);
    }
}
