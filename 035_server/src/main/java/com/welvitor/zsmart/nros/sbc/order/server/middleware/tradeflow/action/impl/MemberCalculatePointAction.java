/*
 * Trade-flow step that asks the base class to compute the points the context order can earn, then
 * marks the context as successfully executed.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseAction;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 计算可获得的积分
 * </p>
 **/
@Component
public class MemberCalculatePointAction extends BaseAction<TradeContext> {
    private static final Logger log = LoggerFactory.getLogger(MemberCalculatePointAction.class);

    @Override
    public void exec(TradeContext tradeContext) {
        OrderBO orderBO = tradeContext.getOrder();
        // The base method gets the very order object held by the context, so any value it sets on
        // that order is visible to later steps that read it from the same context.
        super.calculatePoint(orderBO);
        tradeContext.setExecSuccess(true);
    }

    @Override
    protected String getActionName() {
        return "memberCalculatePointAction";
    }

    @Override
    protected String getReturnActionName() {
        return "";
    }
}
