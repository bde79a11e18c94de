/*
 * Publishes after-sale (reverse) orders to the external e-commerce side, but only for certain
 * orders. exec first marks the step successful. It then drops orders whose source is the
 * scan-and-go mini program or the PC POS. Among the remaining orders it publishes only those with
 * customer pickup or sales-machine delivery. Those are converted to a DTO that carries the reverse
 * order's target status. Every path through exec ends with the success flag true, whether or not a
 * message was sent.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ReverseOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.ReverseOrderConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.DeliveryTypeEnum;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.OrderSourceEnum;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.producer.PushEcRefundOrderProducer;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseAction;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 推送ec售后单
 *
 */
@Component
public class PushEcRefundOrderAction extends BaseAction<TradeContext> {
    @Autowired
    private PushEcRefundOrderProducer producer;

    @Override
    protected String getActionName() {
        return "PushEcRefundOrderAction";
    }

    @Override
    protected String getReturnActionName() {
        return null;
    }

    @Override
    public void exec(TradeContext tradeContext) {
        // Set before any check, so the early return below and the no-send path both still report
        // success.
        tradeContext.setExecSuccess(true);
        OrderBO orderBO = tradeContext.getOrder();
        //掌店小程序及POS订单不推送
        if (OrderSourceEnum.SCAN_GO.getState().equals(orderBO.getOrderSource().intValue())
                || OrderSourceEnum.POS_PC.getState().equals(orderBO.getOrderSource().intValue())
        ) {
            return;
        }
        //门店自提时，推送逆向单据ecm
        if (DeliveryTypeEnum.CUSTOMER_MENTION.getState().equals(orderBO.getDeliveryType())
                || DeliveryTypeEnum.SALES_MACHINE.getState().equals(orderBO.getDeliveryType())) {
            ReverseOrderBO reverseOrderBO = tradeContext.getReverseOrder();
            ReverseOrderDTO reverseOrderDTO = ReverseOrderConvertor.INSTANCE.boToDTO(reverseOrderBO);
            // As with order pushes, the target status replaces the converted one so the message
            // reflects the state being entered.
            reverseOrderDTO.setTradeStatus(reverseOrderBO.getToTradeStatus());
            // 发送mq 消息到 ec，通知订单售后状态变更
            producer.sendMsg(reverseOrderDTO);
        }
    }
}
