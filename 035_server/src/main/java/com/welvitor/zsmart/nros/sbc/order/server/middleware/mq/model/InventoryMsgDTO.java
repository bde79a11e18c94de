/*
 * Carries inventory message data for an order: its type, channel, shop, order numbers, status,
 * delivery type, outbound record and warehouse codes. It also holds the child orders, forward
 * lines and reverse lines. Lombok generates the accessors.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.mq.model;

import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.reverse.model.ReverseOrderLineBean;

import java.util.List;

import lombok.Data;

@Data
public class InventoryMsgDTO {

    private Integer type;

    private String ChannelId;

    private String shopCode;

    private Long orderNo;

    private String orderIdOut;

    private Short orderStatus;

    private Integer deliveryType;

    private String outRecordCode;

    private String warehouseCode;

    private List<OrderBO> childOrderBOList;

    private List<OrderLineBeanDTO> orderLineList;

    private List<ReverseOrderLineBean> reverseOrderLineBeanList;

}
