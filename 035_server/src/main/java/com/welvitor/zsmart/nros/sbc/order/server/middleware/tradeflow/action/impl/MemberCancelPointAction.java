/*
 * Trade-flow step that publishes a cancel-point message for the context order along with a reverse
 * order, using the same fallback as the growth-cancel step.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.producer.MemberCenterProducer;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseAction;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MemberCancelPointAction extends BaseAction<TradeContext> {
    private static final Logger log = LoggerFactory.getLogger(MemberCancelPointAction.class);

    @Autowired
    private MemberCenterProducer producer;

    @Override
    public void exec(TradeContext tradeContext) {
        ReverseOrderBO reverseOrder = tradeContext.getReverseOrder();
        // When the context has no reverse order, a new one is created that carries only the
        // order's actual amount, so the message reflects a whole-order reversal. An existing
        // reverse order is sent as it is.
        if (null == reverseOrder) {
            reverseOrder = new ReverseOrderBO();
            reverseOrder.setActualAmount(tradeContext.getOrder().getActualAmount());
        }
        producer.sendCancelPoint(tradeContext.getOrder(), reverseOrder);
    }

    @Override
    protected String getActionName() {
        return "memberCancelPointAction";
    }

    @Override
    protected String getReturnActionName() {
        return null;
    }
}
