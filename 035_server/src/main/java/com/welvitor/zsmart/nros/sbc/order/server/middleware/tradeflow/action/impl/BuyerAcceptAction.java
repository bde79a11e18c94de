/*
 * Records a buyer's acceptance of an order. Exec stamps the order's receive-goods time with the
 * current time, then passes the order to the trade's state processing. The before and post hooks
 * only log.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.base.util.DateUtil;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseBiz;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.Action;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.TradeBase;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class BuyerAcceptAction extends BaseBiz implements Action<TradeContext> {
    private static final Logger log = LoggerFactory.getLogger(BuyerAcceptAction.class);

    @Override
    public void beforeExec(TradeContext tradeContext) {
        log.info("=======before BuyerAcceptAction!");
    }

    @Override
    public void exec(TradeContext tradeContext) {
        log.info("=======exec BuyerAcceptAction!");
        TradeBase tradeBase = tradeContext.getTrade();
        OrderBO orderBO = tradeContext.getOrder();
        // The receive time is set before processState runs, so the state step sees the order with
        // this field filled in.
        orderBO.setReceiveGoodsTime(DateUtil.getNow());
        tradeBase.processState(orderBO);
    }

    @Override
    public void postExec(TradeContext tradeContext) {
        log.info("=======post BuyerAcceptAction!");
    }
}
