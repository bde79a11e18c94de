/*
 * Approves an after-sale (reverse) order. It implements the Action lifecycle directly instead of
 * extending the shared base action. exec makes no change to the reverse order itself. It passes
 * the order unchanged to the trade handler's processReverseState and then marks the step
 * successful. beforeExec and postExec only log.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.Action;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.TradeBase;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @Description: 售后单审核通过
 */
@Component
public class ReverseAuditingAction implements Action<TradeContext> {

    private static final Logger log = LoggerFactory.getLogger(ReverseAuditingAction.class);

    /**
     * 在执行之前进行的操作
     */
    @Override
    public void beforeExec(TradeContext tradeContext) {
        log.info("=====================before AuditingRejectAction");

    }

    /**
     * 实际执行的代码
     */
    @Override
    public void exec(TradeContext tradeContext) {
        log.info("====================exec AuditingRejectAction");
        TradeBase tradeBase = tradeContext.getTrade();
        ReverseOrderBO reverseOrderBO = tradeContext.getReverseOrder();
        tradeBase.processReverseState(reverseOrderBO);
        // Reached only when processReverseState returns normally, so an exception from the handler
        // leaves the flag unset.
        tradeContext.setExecSuccess(true);

    }

    /**
     * 在执行完之后进行的操作
     */
    @Override
    public void postExec(TradeContext tradeContext) {

        log.info("===================post AuditingRejectAction");

    }
}
