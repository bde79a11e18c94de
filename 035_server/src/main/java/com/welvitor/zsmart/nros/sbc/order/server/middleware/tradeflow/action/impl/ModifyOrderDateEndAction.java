/*
 * Trade-flow step that stamps the context order's end date with the current time and marks the
 * context as successfully executed.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseAction;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 修改订单的终止时间
 * </p>
 **/
@Component
public class ModifyOrderDateEndAction extends BaseAction<TradeContext> {
    private static final Logger log = LoggerFactory.getLogger(ModifyOrderDateEndAction.class);

    @Override
    public void exec(TradeContext tradeContext) {
        // Only the in-memory order held by the context is changed; this step does not save it
        // anywhere.
        tradeContext.getOrder().setOrderDateEnd(DateUtil.getNow());
        tradeContext.setExecSuccess(true);
    }

    @Override
    protected String getActionName() {
        return "modifyOrderDateEndAction";
    }

    @Override
    protected String getReturnActionName() {
        return null;
    }
}
