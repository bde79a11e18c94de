/*
 * Gives back the channel stock taken for the order in the TradeContext. It sends the order to the
 * inventory center producer and then flags the context as successful.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.producer.InventoryCenterProducer;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseAction;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 释放门店服务类商品可售库存
 */
@Component
public class UnReduceChannelStockAction extends BaseAction<TradeContext> {

    private static final Logger log = LoggerFactory.getLogger(UnReduceChannelStockAction.class);

    @Autowired
    private InventoryCenterProducer inventoryCenterProducer;

    @Override
    public void exec(TradeContext tradeContext) {
        inventoryCenterProducer.sendUnReduceChannelStockAction(tradeContext.getOrder());
        // The flag is set only once the producer call returns, so an exception from the send
        // leaves it untouched.
        tradeContext.setExecSuccess(true);
    }

    @Override
    protected String getActionName() {
        return "unReduceChannelStockAction";
    }

    @Override
    protected String getReturnActionName() {
        return null;
    }
}
