/*
 * Deducts frozen channel stock for the context's order and records where the stock leaves from.
 * The base class helper returns the channel split result. If that result has any splits, the first
 * split's real warehouse code and outbound record code are copied onto the order. The order is
 * then always saved through updateByOrderIdOut and the step is marked successful.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.action.impl;

import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.dto.ChannelOrderDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.param.ChannelSplitOrderParam;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.BaseAction;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.tradeflow.TradeContext;
import com.welvitor.zsmart.nros.sbc.order.server.repository.OrderRepository;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * @Description: 减冻结库存
 */
@Component
public class ReduceChannelStockAction extends BaseAction<TradeContext> {
    private static final Logger log = LoggerFactory.getLogger(ReduceChannelStockAction.class);

    @Autowired
    private OrderRepository orderRepository;

    @Override
    public void exec(TradeContext tradeContext) {
        // The helper's return value must be non-null, because getChannelSplitOrders is called on
        // it directly.
        ChannelOrderDTO channelOrderDTO = super.reduceChannelStock(tradeContext.getOrder());
        OrderBO orderBO = tradeContext.getOrder();
        List<ChannelSplitOrderParam> channelSplitOrders = channelOrderDTO.getChannelSplitOrders();
        // A null or empty split list leaves the warehouse fields as they were, but the order is
        // still saved below.
        if (CollectionUtils.isNotEmpty(channelSplitOrders)) {
            //多仓时只取第一个仓
            ChannelSplitOrderParam channelSplitOrderParam = channelSplitOrders.get(0);
            orderBO.setWarehouseCode(channelSplitOrderParam.getRealWarehouseCode());
            orderBO.setOutRecordCode(channelSplitOrderParam.getRealwarehouseOutRecordCode());
        }
        orderRepository.updateByOrderIdOut(orderBO);
        tradeContext.setExecSuccess(true);
    }

    @Override
    protected String getActionName() {
        return "reduceChannelStockAction";
    }

    @Override
    protected String getReturnActionName() {
        return null;
    }
}
