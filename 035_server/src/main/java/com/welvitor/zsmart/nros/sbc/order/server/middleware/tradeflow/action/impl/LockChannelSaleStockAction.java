/*
 * Trade-flow step that holds channel sale stock for the context order by passing it, as a
 * one-element list, to the base stock-lock method, then flags the context as successfully
 * executed.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseAction;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 预占渠道销售库存
 **/
@Component
public class LockChannelSaleStockAction extends BaseAction<TradeContext> {
    private static final Logger log = LoggerFactory.getLogger(LockChannelSaleStockAction.class);

    @Override
    protected String getActionName() {
        return "lockChannelSaleStockAction";
    }

    @Override
    protected String getReturnActionName() {
        return "unLockChannelSaleStockAction";
    }

    @Override
    public void exec(TradeContext tradeContext) {
        List<OrderBO> orderBOList = new ArrayList<>();
        orderBOList.add(tradeContext.getOrder());
        super.lockChannelSaleStock(orderBOList);
        // The flag is set only after the lock call returns, so an exception from that call leaves
        // it untouched.
        tradeContext.setExecSuccess(true);
    }
}
