/*
 * Publishes stock messages for an order to the real-warehouse topic. Each method converts the
 * OrderBO with MessageConvertor and sets a type from InventoryMsgEnum before sending. The
 * add-to-real-warehouse message also attaches the reverse order's lines.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.producer;

import com.welvitor.zsmart.nros.sbc.order.server.common.convertor.MessageConvertor;
import com.welvitor.zsmart.nros.sbc.order.server.common.enums.InventoryMsgEnum;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.model.InventoryMsgDTO;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class InventoryCenterProducer extends BaseProducer {

  @Value("${zmq.produce.addRealwarehouse.topic}")
  private String addRealwarehouse;

  @Override
  protected String getTopic() {
    return addRealwarehouse;
  }

  /**
   * The reverseOrderBO is dereferenced directly, so it must not be null.
   */
  public void sendAddRealwarehouseStockMsg(OrderBO orderBO, ReverseOrderBO reverseOrderBO) {
    InventoryMsgDTO inventoryMsgDTO = MessageConvertor.INSTANCE.convertToInventory(orderBO);

    // Only the lines of this one reverse order are attached, not those of other reverse orders for
    // the same order.
    inventoryMsgDTO.setReverseOrderLineBeanList(reverseOrderBO.getReverseOrderLineList());
    inventoryMsgDTO.setType(InventoryMsgEnum.ADD_REAL_WAREHOUSE.getState());

    sendMsg(inventoryMsgDTO);
  }

  /**
   * Sends the converted order with the UNREDUCE_CHANNEL_STOCK type and no reverse-order data.
   */
  public void sendUnReduceChannelStockAction(OrderBO orderBO) {
    InventoryMsgDTO inventoryMsgDTO = MessageConvertor.INSTANCE.convertToInventory(orderBO);

    inventoryMsgDTO.setType(InventoryMsgEnum.UNREDUCE_CHANNEL_STOCK.getState());

    sendMsg(inventoryMsgDTO);
  }

  public void sendUnLockChannelSaleStock(OrderBO orderBO) {
    InventoryMsgDTO inventoryMsgDTO = MessageConvertor.INSTANCE.convertToInventory(orderBO);

    inventoryMsgDTO.setType(InventoryMsgEnum.UNREDUCE_CHANNEL_STOCK.getState());

    sendMsg(inventoryMsgDTO);
  }
}
