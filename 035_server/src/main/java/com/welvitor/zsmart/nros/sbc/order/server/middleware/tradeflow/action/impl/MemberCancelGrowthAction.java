/*
 * Trade-flow step that publishes a cancel-growth message for the context order along with a
 * reverse order. When the context holds no reverse order, it creates a new one carrying only the
 * order's actual amount.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.producer.MemberCenterProducer;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseAction;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MemberCancelGrowthAction extends BaseAction<TradeContext> {

    @Autowired
    private MemberCenterProducer producer;

    @Override
    public void exec(TradeContext tradeContext) {
        ReverseOrderBO reverseOrder = tradeContext.getReverseOrder();
        // With no reverse order, the whole order's actual amount is used. For example, an order
        // with an actual amount of 100 yields a new reverse order of 100, with every other field
        // left unset.
        if (null == reverseOrder) {
            reverseOrder = new ReverseOrderBO();
            reverseOrder.setActualAmount(tradeContext.getOrder().getActualAmount());
        }
        producer.sendCancelGrowth(tradeContext.getOrder(), reverseOrder);
    }

    @Override
    protected String getActionName() {
        return "memberCancelGrowthAction";
    }

    @Override
    protected String getReturnActionName() {
        return null;
    }

}
