/*
 * Records a seller's acceptance of an order. exec stamps the current time as the order's receive
 * time, passes the order to the trade handler's processState and marks the step successful. There
 * is no return action name.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseAction;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @Description: 卖家同意
 */
@Component
public class SellerAcceptAction extends BaseAction<TradeContext> {
    private static final Logger log = LoggerFactory.getLogger(SellerAcceptAction.class);

    @Override
    public void exec(TradeContext tradeContext) {
        OrderBO orderBO = tradeContext.getOrder();
        //接单时间
        orderBO.setReceiveOrderTime(DateUtil.getNow());
        // The receive time is set before this call, so the handler sees the order already stamped.
        tradeContext.getTrade().processState(orderBO);
        // Set only after processState returns normally.
        tradeContext.setExecSuccess(true);
    }

    @Override
    protected String getActionName() {
        return "sellerAcceptAction";
    }

    @Override
    protected String getReturnActionName() {
        return null;
    }
}
