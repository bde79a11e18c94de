/*
 * Holds the current stock figures for one SKU in one channel shop: the available, frozen, sold and
 * safety quantities, plus a warning status string.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class ChannelSalesStockDTO  extends BaseModel {

    /**
     * 渠道编码
     */
    private String channelCode;

    /**
     * 渠道店铺编码
     */
    private String shopCode;

    /**
     * Sku编码
     */
    private String skuCode;

    /**
     * 销售可用库存量
     */
    private Integer availableQty;

    /**
     * 冻结库存量
     */
    private Integer lockQty;

    /**
     * 已售变动量
     */
    private Integer soldQty;

    /**
     * 安全库存量
     */
    private Integer safeQty;

    /**
     * 预警状态
     */
    private String warning;


}
