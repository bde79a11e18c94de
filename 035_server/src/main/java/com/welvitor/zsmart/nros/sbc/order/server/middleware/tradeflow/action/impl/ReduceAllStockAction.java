/*
 * Deducts all stock for the context's order through the base class helper and reports the outcome
 * on the context. A business exception is caught: the step is marked failed and its error message
 * is stored as the remark on the context's state-machine log, which the trade handler then
 * persists. Any other exception type propagates out of exec.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.sbc.order.server.domain.model.StateMachineLogBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseAction;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @Description: 减库存出库
 */
@Component
public class ReduceAllStockAction extends BaseAction<TradeContext> {
    private static final Logger log = LoggerFactory.getLogger(ReduceAllStockAction.class);

    @Override
    public void exec(TradeContext tradeContext) {
        try {
            super.reduceAllStock(tradeContext.getOrder());
            // Reached only when reduceAllStock returns normally.
            tradeContext.setExecSuccess(true);
        }catch (BusiException e){
            tradeContext.setExecSuccess(false);
            // The context must already hold a state-machine log here, or the remark cannot be set.
            StateMachineLogBO stateMachineLogBO = tradeContext.getStateMachineLogBO();
            stateMachineLogBO.setRemark(e.getErrorMsg());
            tradeContext.getTrade().updateStateMachineLog(stateMachineLogBO);
        }
    }

    @Override
    protected String getActionName() {
        return "reduceAllStockAction";
    }

    @Override
    protected String getReturnActionName() {
        return null;
    }
}
