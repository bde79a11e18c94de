/*
 * Relates a virtual warehouse, shop, channel and SKU to sync type and rate settings for channel
 * stock. Every numeric field is a boxed Integer and may be null.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.dao.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

import java.util.List;

@Data
public class VirtualChannelStockSyncRelationDO extends BaseModel {

    private String virtualWarehouseCode;

    private String shopCode;

    private String channelCode;

    private Integer relationType;

    private String skuCode;

    private Integer syncType;

    private Integer syncRate;

    /**
     * This list is kept apart from the single skuCode, and each field gets its own accessors.
     */
    private List<String> skuCodes;

    private String notInVirtualWarehouseCode;

    private Integer disabledStatus;

}
