/*
 * Trade-flow step that sends a cancel-consume coupon message for the context order's number, but
 * only when the context holds a reverse order that reverses the whole order.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.sbc.order.server.common.enums.ReverseTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.producer.CouponConsumeProducer;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseAction;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 优惠券取消消耗
 **/
@Component
public class CouponConsumeCancelAction extends BaseAction<TradeContext> {

    @Autowired
    private CouponConsumeProducer producer;

    @Override
    public void exec(TradeContext tradeContext) {
        tradeContext.getOrder();
        // A null reverse order or a partial reversal sends nothing, so a reverse type other than
        // ALL skips the message. The null check comes first, so getReverseType is never called on
        // null.
        ReverseOrderBO reverseOrder = tradeContext.getReverseOrder();
        //全单取消才取消优惠券
        if (null != reverseOrder && reverseOrder.getReverseType().shortValue() == ReverseTypeEnum.ALL.getState().shortValue()) {
            producer.sendCancelConsumeMsg(tradeContext.getOrder().getOrderNo());
        }
    }

    @Override
    protected String getActionName() {
        return "CouponConsumeCancelAction";
    }

    @Override
    protected String getReturnActionName() {
        return null;
    }
}
