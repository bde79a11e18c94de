/*
 * Carries a main order number, a split flag and its child orders; unlike the sibling DTOs it does
 * not extend BaseModel.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelSplitOrderParam;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * Because isSplitOrder is an int, Lombok names its accessors getIsSplitOrder and setIsSplitOrder,
 * and it reads 0 when never set.
 */
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class RealWarehouseAdapterDTO {

    /**
     * 主订单号
     */
    private String orderNo;

    /**
     * 是否转子单
     */
    private int isSplitOrder;

    /**
     * 子单list
     */
    private List<ChannelSplitOrderParam> channelSplitOrderParams;
}
