/*
 * Forwards the current trade to the payment center as a refund request and stores the call's
 * boolean result as the context's exec-success flag. The service is looked up from the Spring
 * context on every call, not injected. The action reports its name from a private field, and its
 * return-action name is an empty string.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.base.util.SpringContextUtils;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.PaymentCenterService;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseAction;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;
import com.welvitor.zsmart.nros.sbc.order.server.repository.StateMachineLogRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PaymentRefundAction extends BaseAction<TradeContext> {
    @Autowired
    StateMachineLogRepository stateMachineLogRepository;

    private String actionName = "PaymentRefundAction";


    @Override
    public void exec(TradeContext tradeContext) {
        PaymentCenterService paymentCenterService = SpringContextUtils.getBean(PaymentCenterService.class);
        // The remote call's return value becomes the success flag directly, so a false return
        // marks this step as failed.
        tradeContext.setExecSuccess(paymentCenterService.refundPayBackRequest(tradeContext));
    }


    @Override
    protected String getActionName() {
        return actionName;
    }

    @Override
    protected String getReturnActionName() {
        return "";
    }


}
