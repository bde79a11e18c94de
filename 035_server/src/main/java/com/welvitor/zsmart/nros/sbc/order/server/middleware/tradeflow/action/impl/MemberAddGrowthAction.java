/*
 * Trade-flow step that publishes an add-growth message for the context order through the
 * member-center producer.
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
public class MemberAddGrowthAction extends BaseAction<TradeContext> {
    private static final Logger log = LoggerFactory.getLogger(MemberAddGrowthAction.class);

    /**
     * The same producer type is also used by the point-adding step and the point- and
     * growth-cancel steps.
     */
    @Autowired
    private MemberCenterProducer producer;

    @Override
    public void exec(TradeContext tradeContext) {
        // Unlike the point-adding step, this exec does not set the context's success flag after
        // sending.
        producer.sendAddGrowth(tradeContext.getOrder());
    }

    @Override
    protected String getActionName() {
        return "memberAddGrowthAction";
    }

    @Override
    protected String getReturnActionName() {
        return null;
    }

}
