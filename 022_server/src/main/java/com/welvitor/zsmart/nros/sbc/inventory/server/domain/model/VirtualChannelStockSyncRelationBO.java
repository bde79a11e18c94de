/*
 * Links a virtual warehouse to a shop, channel and SKU; relation type, sync type, sync rate and
 * disabled status are integer codes.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;
import lombok.Data;

@Data
public class VirtualChannelStockSyncRelationBO extends BaseModel {
    private String virtualWarehouseCode;
    private String shopCode;
    private String channelCode;
    private Integer relationType;
    private String skuCode;
    private Integer syncType;
    private Integer syncRate;
    private Integer disabledStatus;
}
