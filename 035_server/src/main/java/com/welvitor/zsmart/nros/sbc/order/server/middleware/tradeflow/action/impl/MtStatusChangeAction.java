/*
 * Passes the context's order, unchanged, to the trade's processState, so that call is the whole
 * effect of this action.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseAction;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.TradeBase;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class MtStatusChangeAction extends BaseAction<TradeContext> {

    private static final Logger log = LoggerFactory.getLogger(MtStatusChangeAction.class);

    @Override
    protected String getActionName() {
        // Unlike the lower-camel names of the other actions, this name starts with a capital
        // letter.
        return "MtStatusChangeAction";
    }

    @Override
    protected String getReturnActionName() {
        return null;
    }

    @Override
    public void exec(TradeContext tradeContext) {
        OrderBO orderBO = tradeContext.getOrder();
        TradeBase tradeBase = tradeContext.getTrade();
        // This action never sets the context's success flag, unlike the shipment, routing and push
        // actions.
        tradeBase.processState(orderBO);
    }
}
