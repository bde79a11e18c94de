/*
 * Runs when an order ships: it stamps the order held in the shared TradeContext with the current
 * time as its shipment time, then hands that order to the context's TradeBase to advance its
 * state. The before and post hooks only write log lines.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseAction;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.TradeBase;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ShipmentSendAction extends BaseAction<TradeContext> {

    private static final Logger log = LoggerFactory.getLogger(ShipmentSendAction.class);

    @Override
    public void beforeExec(TradeContext o) {
        log.info("=======before ShipmentSendAction!");
    }

    @Override
    public void exec(TradeContext o) {
        log.info("=======exec ShipmentSendAction!");
        TradeBase tradeBase = o.getTrade();
        OrderBO orderBO = o.getOrder();
        // The time is set before processState, so the order passed to that call already carries
        // the shipment time.
        orderBO.setShipmentTime(DateUtil.getNow());
        tradeBase.processState(orderBO);
    }

    @Override
    public void postExec(TradeContext o) {
        log.info("=======post ShipmentSendAction!");
    }

    @Override
    protected String getActionName() {
        return "shipmentSendAction";
    }

    @Override
    protected String getReturnActionName() {
        // No return action name is given for this step.
        return null;
    }
}
