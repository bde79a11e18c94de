/*
 * Delegates stock deduction for the context's order to the base class helper. The exec-success
 * flag is not set here, and the action has no return action name.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseAction;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @Description: 减库存
 */
@Component
public class ReduceStockAction extends BaseAction<TradeContext> {
    private static final Logger log = LoggerFactory.getLogger(ReduceStockAction.class);

    @Override
    public void exec(TradeContext tradeContext) {
        super.reduceSockOrder(tradeContext.getOrder());
    }

    @Override
    protected String getActionName() {
        return "reduceStockAction";
    }

    @Override
    protected String getReturnActionName() {
        return null;
    }
}
