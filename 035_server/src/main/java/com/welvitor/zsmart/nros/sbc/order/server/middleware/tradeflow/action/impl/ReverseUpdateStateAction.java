/*
 * Advances an after-sale (reverse) order's state through the trade handler. When the reverse
 * order's trade status is buyer-shipment-sent, exec first sets its refund status to the
 * returned-goods value. In every case it then calls processReverseState. The exec-success flag is
 * not set, and beforeExec and postExec only log.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.sbc.order.server.common.enums.RefundStatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.TradeStatusEnum;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.Action;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.factory.TradeBase;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ReverseUpdateStateAction implements Action<TradeContext> {

    private static final Logger log = LoggerFactory.getLogger(ReverseUpdateStateAction.class);

    /**
     * 在执行之前进行的操作
     */
    @Override
    public void beforeExec(TradeContext tradeContext) {
        log.info("==============before ReverseUpdateStateAction");
    }

    /**
     * 实际执行的代码
     */
    @Override
    public void exec(TradeContext tradeContext) {
        TradeBase tradeBase = tradeContext.getTrade();
        ReverseOrderBO reverseOrderBO = tradeContext.getReverseOrder();
        // The null check runs first, so a reverse order without a trade status skips the
        // refund-status change instead of failing on equals.
        if(reverseOrderBO.getTradeStatus()!=null&& reverseOrderBO.getTradeStatus().equals( TradeStatusEnum.BUYER_SHIPMENT_SENT.getState())){
            //更改售后状态为已寄出
            reverseOrderBO.setRefundStatus(RefundStatusEnum.RETURNGOODS.getState());
        }
        // Runs whether or not the refund status was changed, so other trade statuses still reach
        // the handler with their refund status untouched.
        tradeBase.processReverseState(reverseOrderBO);
    }

    /**
     * 在执行完之后进行的操作
     */
    @Override
    public void postExec(TradeContext tradeContext) {
        log.info("==============post ReverseUpdateStateAction");

    }
}
