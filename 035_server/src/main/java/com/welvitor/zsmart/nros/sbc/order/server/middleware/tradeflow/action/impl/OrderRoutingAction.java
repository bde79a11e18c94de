/*
 * Routes the context's order to a warehouse by reducing channel stock through the base action. It
 * then copies the first split result's real warehouse code and outbound record code onto the
 * order. When the split list is null or empty, the order keeps its current codes. The action is
 * marked successful either way.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.dto.ChannelOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.param.ChannelSplitOrderParam;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseAction;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Component;

@Component
public class OrderRoutingAction extends BaseAction<TradeContext> {

    @Override
    public void exec(TradeContext tradeContext) {
        OrderBO orderBO = tradeContext.getOrder();
        ChannelOrderDTO channelOrderDTO = super.reduceChannelStock(orderBO);
        List<ChannelSplitOrderParam> channelSplitOrders = channelOrderDTO.getChannelSplitOrders();
        // CollectionUtils treats a null list like an empty one, so a missing split list is no
        // error here.
        if(CollectionUtils.isNotEmpty(channelSplitOrders)){
            // Only the first split is read. If stock comes back split over two warehouses, the
            // second one's codes are ignored.
            ChannelSplitOrderParam channelSplitOrderParam = channelSplitOrders.get(0);
            orderBO.setWarehouseCode(channelSplitOrderParam.getRealWarehouseCode());
            orderBO.setOutRecordCode(channelSplitOrderParam.getRealwarehouseOutRecordCode());
        }
        tradeContext.setExecSuccess(true);
    }

    @Override
    protected String getActionName() {
        return "OrderRoutingAction";
    }

    @Override
    protected String getReturnActionName() {
        return null;
    }
}
