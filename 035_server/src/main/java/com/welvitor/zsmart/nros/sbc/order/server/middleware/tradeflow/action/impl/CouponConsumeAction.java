/*
 * Trade-flow step that sends a coupon-consume message through the coupon-consume producer, keyed
 * only by the context order's number.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.producer.CouponConsumeProducer;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseAction;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 优惠券消耗
 **/
@Component
public class CouponConsumeAction extends BaseAction<TradeContext> {

    @Autowired
    private CouponConsumeProducer producer;

    @Override
    public void exec(TradeContext tradeContext) {
        // Only the order number is sent, so the message carries no coupon codes or line data; the
        // context order must be non-null.
        producer.sendConsumeMsg(tradeContext.getOrder().getOrderNo());
    }

    @Override
    protected String getActionName() {
        return "CouponConsumeAction";
    }

    @Override
    protected String getReturnActionName() {
        return null;
    }
}
