/*
 * Configuration row for syncing channel stock from a virtual warehouse to a shop, channel and SKU;
 * relation type, sync type, rate and disabled state are kept as integer codes.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

/**
 * @description 虚拟仓渠道库存同步配置
 */
@Data
public class VirtualChannelStockSyncRelationDTO extends BaseModel {

    /**
     * Virtual warehouse whose stock this relation syncs.
     */
    private String virtualWarehouseCode;

    /**
     * 店铺编码
     */
    private String shopCode;

    /**
     * 渠道编码
     */
    private String channelCode;

    /**
     * 关联类型
     */
    private Integer relationType;
    /**
     * 商品Sku
     */
    private String skuCode;

    /**
     * 渠道库存同步类型
     */
    private Integer syncType;

    /**
     * 同步比例
     */
    private Integer syncRate;

    /**
     * 是否停用
     */
    private Integer disabledStatus;

}
