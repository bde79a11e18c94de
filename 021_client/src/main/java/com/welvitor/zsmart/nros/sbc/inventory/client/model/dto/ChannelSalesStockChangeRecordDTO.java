/*
 * Describes one adjustment of a shop's sales-available stock for a channel SKU: the quantity
 * before and after, the change amount and a change-type code.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

/**
 * The Integer wrappers let an unset quantity stay null instead of 0.
 */
@Data
public class ChannelSalesStockChangeRecordDTO extends BaseModel {

    /**
     * 渠道店铺编码
     */
    private String shopCode;

    /**
     * 渠道编码
     */
    private String channelCode;

    /**
     * Sku编码
     */
    private String skuCode;

    /**
     * 原始销售可用库存量
     */
    private Integer beforeChangeQty;

    /**
     * 调整后销售可用库存量
     */
    private Integer afterChangeQty;

    /**
     * 调整量
     */
    private Integer changeQty;

    /**
     * 变更类型
     */
    private Integer stockType;
}
