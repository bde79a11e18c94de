/*
 * Builds ChannelOrderParam objects, the type InventoryCenterService accepts, either from a forward
 * order or from a reverse order plus its original order. Order lines become OrderSkuParam entries
 * whose quantity is converted by OrderUtil.skuQtyToInventorySkuQty. Both builders finish with
 * channelSplitOrders, which attaches the real-warehouse out-record from the original OrderBO when
 * one exists. All methods are static and share no state.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory;

import com.welvitor.zsmart.nros.sbc.order.server.common.util.OrderUtil;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderLineBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderLineBean;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.param.ChannelOrderParam;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.param.ChannelSplitOrderParam;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.inventory.model.param.OrderSkuParam;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class InventoryConvertor {

    public static ChannelOrderParam orderBOToChannelOrderParam(OrderBO orderBO) {
        ChannelOrderParam channelOrderParam = new ChannelOrderParam();
        channelOrderParam.setChannelCode(orderBO.getChannelId());
        channelOrderParam.setShopCode(orderBO.getShopCode());
        channelOrderParam.setOrderNo(orderBO.getOrderNo().toString());
        channelOrderParam.setDeliveryType(orderBO.getDeliveryType());
        channelOrderParam.setExternalRecordCode(orderBO.getOrderIdOut());
        List<OrderLineBean> orderLineBeanList = orderBO.getOrderLineList();
        List<OrderSkuParam> orderSkuParamList = new ArrayList<>();
        for (OrderLineBean orderLineBean : orderLineBeanList) {
            OrderSkuParam orderSkuParam = new OrderSkuParam();
            orderSkuParam.setSkuCode(orderLineBean.getSkuCode());
            orderSkuParam.setQty(OrderUtil.skuQtyToInventorySkuQty(orderLineBean.getSkuUnitQuantity()));
            orderSkuParam.setDetailRecordCode(orderLineBean.getOrderLineId().toString());
            orderSkuParamList.add(orderSkuParam);
        }
        channelOrderParam.setOrderSkuQty(orderSkuParamList);

        channelSplitOrders(channelOrderParam, orderBO);

        return channelOrderParam;
    }

    /**
     * Channel, shop and order number come from the reverse order, while the warehouse split info
     * comes from the original orderBO. Unlike the forward builder, this one sets no delivery type,
     * no external record code and no per-line detailRecordCode.
     */
    public static ChannelOrderParam orderBOToChannelOrderParam(OrderBO orderBO, ReverseOrderBO reverseOrderBO) {
        ChannelOrderParam channelOrderParam = new ChannelOrderParam();
        channelOrderParam.setChannelCode(reverseOrderBO.getChannelId());
        channelOrderParam.setShopCode(reverseOrderBO.getShopCode());
        channelOrderParam.setOrderNo(reverseOrderBO.getOrderNo().toString());

        List<ReverseOrderLineBean> reverseOrderLineBeanList = reverseOrderBO.getReverseOrderLineList();
        List<OrderSkuParam> orderSkuParamList = new ArrayList<>();
        for (ReverseOrderLineBean reverseOrderLineBean : reverseOrderLineBeanList) {
            OrderSkuParam orderSkuParam = new OrderSkuParam();
            orderSkuParam.setSkuCode(reverseOrderLineBean.getSkuCode());
            orderSkuParam.setQty(OrderUtil.skuQtyToInventorySkuQty(reverseOrderLineBean.getSkuUnitQuantity()));
            orderSkuParamList.add(orderSkuParam);
        }
        channelOrderParam.setOrderSkuQty(orderSkuParamList);

        channelSplitOrders(channelOrderParam, orderBO);

        return channelOrderParam;
    }

    /**
     * StringUtils.isNotEmpty treats null and "" the same, so without an out-record code
     * channelSplitOrders is never set and keeps ChannelOrderParam's default. With outRecordCode
     * "OUT1" and warehouseCode "W1", a one-element list carrying both values is attached.
     */
    private static void channelSplitOrders(ChannelOrderParam channelOrderParam, OrderBO orderBO) {
        if (StringUtils.isNotEmpty(orderBO.getOutRecordCode())) {
            ChannelSplitOrderParam channelSplitOrderParam = new ChannelSplitOrderParam();
            channelSplitOrderParam.setRealWarehouseCode(orderBO.getWarehouseCode());
            channelSplitOrderParam.setRealwarehouseOutRecordCode(orderBO.getOutRecordCode());

            List<ChannelSplitOrderParam> channelSplitOrderParamList = new ArrayList<>();
            channelSplitOrderParamList.add(channelSplitOrderParam);
            channelOrderParam.setChannelSplitOrders(channelSplitOrderParamList);
        }
    }

    /**
     * A null or empty input yields a new, modifiable empty ArrayList. Otherwise there is one param
     * per order, in input order, each built by the single-order overload with its split info.
     */
    public static List<ChannelOrderParam> orderBOListToChannelOrderParamList(List<OrderBO> orderBOList) {
        List<ChannelOrderParam> channelOrderParamList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(orderBOList)) {
            for (OrderBO orderBO : orderBOList) {
                channelOrderParamList.add(orderBOToChannelOrderParam(orderBO));
            }
        }
        return channelOrderParamList;
    }
}
