/*
 * Logs each state-machine action step through the trade held in a TradeContext. beforeExec fills
 * the context's StateMachineLogBO with the order number, state-machine number, INIT status and
 * from/to states, then persists it through addStateMachineLog and keeps the returned id. postExec
 * marks that same object SUCCESS and updates it. beforeExec must therefore run first on the same
 * context. Subclasses supply the action and return-action names.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow;

import com.welvitor.zsmart.nros.common.model.enums.StatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.StateMachineLogStatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.StateMachineLogTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.domain.model.StateMachineLogBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.Action;

public abstract  class BaseAction<T>  extends BaseBiz implements Action<T> {


    public void beforeExec(TradeContext tradeContext) {

        StateMachineLogBO stateMachineLogBO = tradeContext.getStateMachineLogBO();

        // One log object is kept on the context and reused across actions; it is created only when
        // none exists yet.
        if(null == stateMachineLogBO){
            stateMachineLogBO = new StateMachineLogBO();
            tradeContext.setStateMachineLogBO(stateMachineLogBO);

        }

        stateMachineLogBO.setOrderNo(tradeContext.getOrder().getOrderNo());
        stateMachineLogBO.setStatus(StatusEnum.ENABLE.getState());
        stateMachineLogBO.setStateMachineNo(tradeContext.getStateMachineNo());
        stateMachineLogBO.setActionStatus(StateMachineLogStatusEnum.INIT.getState());
        stateMachineLogBO.setStateType(StateMachineLogTypeEnum.STATE_ACTION.getState());
        // The id is cleared so that addStateMachineLog stores a new entry even when the object is
        // reused from an earlier action; the new id is set after the insert.
        stateMachineLogBO.setId(null);
        stateMachineLogBO.setRemark("");

        stateMachineLogBO.setAction(getActionName());
        stateMachineLogBO.setReturnAction(getReturnActionName());


        // A null old trade status on the order is taken as a reverse (after-sales) flow. The
        // states and the order number then come from the reverse order, replacing the order number
        // set above.
        if(null == tradeContext.getOrder().getOldTradeStatus()){
            //售后工单
            stateMachineLogBO.setFromState(tradeContext.getReverseOrder().getOldTradeStatus());
            stateMachineLogBO.setToState(tradeContext.getReverseOrder().getToTradeStatus());
            stateMachineLogBO.setOrderNo(tradeContext.getReverseOrder().getReverseOrderNo());
        }else {
            //普通工单
            stateMachineLogBO.setFromState(tradeContext.getOrder().getOldTradeStatus());
            stateMachineLogBO.setToState(tradeContext.getOrder().getToTradeStatus());
        }


        Long id = tradeContext.getTrade().addStateMachineLog(stateMachineLogBO);
        stateMachineLogBO.setId(id);
        tradeContext.setStateMachineLogBO(stateMachineLogBO);
    }

    public void postExec(TradeContext tradeContext) {

        // Relies on beforeExec having stored the log object and its id on this context; otherwise
        // this is null.
        StateMachineLogBO stateMachineLogBO = tradeContext.getStateMachineLogBO();
        stateMachineLogBO.setActionStatus(StateMachineLogStatusEnum.SUCCESS.getState());
        tradeContext.getTrade().updateStateMachineLog(stateMachineLogBO);

    }


    abstract protected String getActionName();
    abstract protected String getReturnActionName();


}
