/*
 * Completes an order. Exec awards points only when the order carries a positive point amount, then
 * stamps the order's end date with the current time and hands the order to the trade's state
 * processing. The before and post hooks only log.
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

/**
 * <p>
 * 确认收货并且可加积分
 * </p>
 **/
@Component
public class ConfirmFinishAction extends BaseBiz implements Action<TradeContext> {
    private static final Logger log = LoggerFactory.getLogger(ConfirmFinishAction.class);

    @Override
    public void beforeExec(TradeContext tradeContext) {
        log.info("=======before ConfirmFinishAction!");
    }

    @Override
    public void exec(TradeContext tradeContext) {
        log.info("=======exec ConfirmFinishAction!");
        TradeBase tradeBase = tradeContext.getTrade();
        OrderBO orderBO = tradeContext.getOrder();

        //如果有赠送积分
        if (orderBO.getAddPoint() > 0L) {
            // Reached only when getAddPoint is above zero as a long, so zero or negative amounts
            // award nothing; the value must be non-null because it is unboxed.
            super.addPoint(orderBO);
        }

        // The end date is set before processState runs, so the state step sees it.
        orderBO.setOrderDateEnd(DateUtil.getNow());
        tradeBase.processState(orderBO);
    }

    @Override
    public void postExec(TradeContext tradeContext) {
        log.info("=======post ConfirmFinishAction!");
    }
}
