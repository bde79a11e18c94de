/*
 * Stamps the context's order with the current time as its shipment time and marks the action
 * successful. The order must already be in the context because it is used without a check, and
 * only the in-memory order is changed.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseAction;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ModifyShipmentTimeAction extends BaseAction<TradeContext> {
    private static final Logger log = LoggerFactory.getLogger(ModifyShipmentTimeAction.class);

    @Override
    public void exec(TradeContext tradeContext) {
        tradeContext.getOrder().setShipmentTime(DateUtil.getNow());
        // Set only after the time is stored; an exception above skips it.
        tradeContext.setExecSuccess(true);
    }

    @Override
    protected String getActionName() {
        return "modifyShipmentTimeAction";
    }

    @Override
    protected String getReturnActionName() {
        return null;
    }
}
