/*
 * Implements MessageConvertor by copying OrderBO fields into member and inventory message DTOs and
 * ReverseOrderBO fields into a ScanGoMsgDTO. Inventory messages also carry order lines, which go
 * through the two protected helpers at the end; the list helper calls the single-line helper once
 * per element. Every public method and helper returns null for a null input.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderLineBean;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.model.InventoryMsgDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.model.MemberMsgDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.model.OrderLineBeanDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.model.ScanGoMsgDTO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MessageConvertorImpl implements MessageConvertor {

    @Override
    public MemberMsgDTO convertToMemberMsgDTO(OrderBO source) {
        if (source == null) {
            return null;
        }

        MemberMsgDTO memberMsgDTO = new MemberMsgDTO();

        memberMsgDTO.setMemberCardId(source.getMemberCardId());
        memberMsgDTO.setOrderIdOut(source.getOrderIdOut());
        memberMsgDTO.setOrderNo(source.getOrderNo());
        memberMsgDTO.setChannelId(source.getChannelId());
        memberMsgDTO.setAddPoint(source.getAddPoint());
        memberMsgDTO.setMemberGrowth(source.getMemberGrowth());
        // The amount is narrowed with longValue(), so any fraction is dropped: 12.75 becomes 12.
        // When the amount is null, the DTO's actualAmount is left unset rather than assigned.
        if (source.getActualAmount() != null) {
            memberMsgDTO.setActualAmount(source.getActualAmount().longValue());
        }

        return memberMsgDTO;
    }

    @Override
    public InventoryMsgDTO convertToInventory(OrderBO source) {
        if (source == null) {
            return null;
        }

        InventoryMsgDTO inventoryMsgDTO = new InventoryMsgDTO();

        inventoryMsgDTO.setChannelId(source.getChannelId());
        inventoryMsgDTO.setShopCode(source.getShopCode());
        inventoryMsgDTO.setOrderNo(source.getOrderNo());
        inventoryMsgDTO.setOrderIdOut(source.getOrderIdOut());
        inventoryMsgDTO.setOrderStatus(source.getOrderStatus());
        inventoryMsgDTO.setDeliveryType(source.getDeliveryType());
        inventoryMsgDTO.setOutRecordCode(source.getOutRecordCode());
        inventoryMsgDTO.setWarehouseCode(source.getWarehouseCode());

        List<OrderBO> list = source.getChildOrderBOList();
        if (list != null) {
            // The child order list is copied into a new ArrayList, so adding or removing entries
            // on either list does not affect the other, while the OrderBO elements themselves are
            // shared.
            inventoryMsgDTO.setChildOrderBOList(new ArrayList<>(list));
        } else {
            inventoryMsgDTO.setChildOrderBOList(null);
        }

        // Each order line is reduced to its id, SKU code and unit quantity; a null list stays
        // null, and null lines become null entries.
        inventoryMsgDTO.setOrderLineList(orderLineBeanListToOrderLineBeanDTOList(source.getOrderLineList()));

        return inventoryMsgDTO;
    }

    @Override
    public ScanGoMsgDTO convertToScanGo(ReverseOrderBO source) {
        if (source == null) {
            return null;
        }

        ScanGoMsgDTO scanGoMsgDTO = new ScanGoMsgDTO();

        scanGoMsgDTO.setRefundFee(source.getAmount());
        scanGoMsgDTO.setReason(source.getReverseCause());
        // A new SimpleDateFormat is created on each call because that class is not thread-safe. It
        // renders in the JVM default time zone, and a null applyTime leaves the field unset.
        if (source.getApplyTime() != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            scanGoMsgDTO.setApplyTime(dateFormat.format(source.getApplyTime()));
        }
        scanGoMsgDTO.setOriginalTradeId(source.getOrderIdOut());
        // refundFee takes the order amount and refundAmount takes the actual amount, following the
        // renames declared on the interface; status and channelId match by name.
        scanGoMsgDTO.setRefundAmount(source.getActualAmount());
        scanGoMsgDTO.setStatus(source.getStatus());
        scanGoMsgDTO.setChannelId(source.getChannelId());

        return scanGoMsgDTO;
    }

    protected OrderLineBeanDTO orderLineBeanToOrderLineBeanDTO(OrderLineBean orderLineBean) {
        if (orderLineBean == null) {
            return null;
        }

        OrderLineBeanDTO orderLineBeanDTO = new OrderLineBeanDTO();

        orderLineBeanDTO.setOrderLineId(orderLineBean.getOrderLineId());
        orderLineBeanDTO.setSkuUnitQuantity(orderLineBean.getSkuUnitQuantity());
        orderLineBeanDTO.setSkuCode(orderLineBean.getSkuCode());

        return orderLineBeanDTO;
    }

    protected List<OrderLineBeanDTO> orderLineBeanListToOrderLineBeanDTOList(List<OrderLineBean> list) {
        if (list == null) {
            return null;
        }

        List<OrderLineBeanDTO> list1 = new ArrayList<>(list.size());
        for (OrderLineBean orderLineBean : list) {
            list1.add( orderLineBeanToOrderLineBeanDTO(orderLineBean));
        }

        return list1;
    }
}
