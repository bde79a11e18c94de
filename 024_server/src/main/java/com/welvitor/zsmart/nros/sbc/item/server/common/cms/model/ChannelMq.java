/*
 * Lombok data holder for one channel product record, carried in ChannelProducer's message data
 * field.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.cms.model;

import lombok.Data;

@Data
public class ChannelMq {
    private String productNumber;
    private String channelId;
    private String sellFlag;
    private Long warehouseId;
}
