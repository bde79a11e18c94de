/*
 * Publishes a reverse-order message for scan-and-go orders only. exec checks the source of the
 * context's order. For a matching order it converts the context's reverse order with the message
 * converter, sets a fixed status code and sends it. Orders from any other source produce no
 * message. The exec-success flag is not set on either path.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.MessageConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.OrderSourceEnum;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.model.ScanGoMsgDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.producer.ScanGoRefundProducer;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseAction;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PushScanGoRefundOrderAction extends BaseAction<TradeContext> {
    @Autowired
    private ScanGoRefundProducer producer;

    @Override
    protected String getActionName() {
        return "PushScanGoRefundOrderAction";
    }

    @Override
    protected String getReturnActionName() {
        return null;
    }

    @Override
    public void exec(TradeContext tradeContext) {
        OrderBO orderBO = tradeContext.getOrder();
        //仅用于掌店小程序推送逆向单数据
        if (OrderSourceEnum.SCAN_GO.getState().equals(orderBO.getOrderSource().intValue())) {
            ReverseOrderBO reverseOrderBO = tradeContext.getReverseOrder();
            ScanGoMsgDTO scanGoMsgDTO = MessageConvertor.INSTANCE.convertToScanGo(reverseOrderBO);
            // Always the fixed code "02", overwriting any status the converter filled in.
            scanGoMsgDTO.setStatus("02");
            producer.sendMsg(scanGoMsgDTO);
        }
    }
}
