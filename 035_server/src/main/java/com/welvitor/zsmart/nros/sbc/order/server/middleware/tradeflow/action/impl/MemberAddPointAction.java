/*
 * Trade-flow step that publishes an add-point message for the context order through the
 * member-center producer, then marks the context as successfully executed.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.producer.MemberCenterProducer;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseAction;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MemberAddPointAction extends BaseAction<TradeContext> {
    private static final Logger log = LoggerFactory.getLogger(MemberAddPointAction.class);

    /**
     * Injected by Spring; exec is its only user here.
     */
    @Autowired
    private MemberCenterProducer producer;

    @Override
    public void exec(TradeContext tradeContext) {
        producer.sendAddPoint(tradeContext.getOrder());
        // Set only after sendAddPoint returns, so if sending throws, the flag is not set by this
        // step.
        tradeContext.setExecSuccess(true);
    }

    @Override
    protected String getActionName() {
        return "MemberAddPointAction";
    }

    @Override
    protected String getReturnActionName() {
        return null;
    }
}
