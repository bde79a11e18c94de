/*
 * Lombok data holder for a channel's available stock of one SKU at one shop.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.dto;

import lombok.Data;

/**
 * 渠道可用库存
 *
 */
@Data
public class ChannelStockDTO {

    private String channelCode;

    private String  shopCode;

    private String skuCode;

    private Integer availableQty;

    private Integer safetyStock;
}
