/*
 * Trade-flow step whose exec publishes a message through the inventory-center producer to add
 * real-warehouse stock, passing the context's order and its reverse order together.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.producer.InventoryCenterProducer;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseAction;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AddSockOrderAction extends BaseAction<TradeContext> {
    /**
     * Injected by Spring; exec is its only user in this class.
     */
    @Autowired
    InventoryCenterProducer inventoryCenterProducer;

    /**
     * Both the forward order and the reverse order are read from the context and passed on as they
     * are, with no null check in this step.
     */
    @Override
    public void exec(TradeContext tradeContext) {
        //给实仓加库存
        inventoryCenterProducer.sendAddRealwarehouseStockMsg(tradeContext.getOrder(), tradeContext.getReverseOrder());
    }

    @Override
    protected String getActionName() {
        return "AddSockOrderAction";
    }

    @Override
    protected String getReturnActionName() {
        return "";
    }
}
