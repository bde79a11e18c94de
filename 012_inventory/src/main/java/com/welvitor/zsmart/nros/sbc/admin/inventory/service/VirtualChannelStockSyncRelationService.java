/*
 * Declares how sync relations between virtual warehouses and channels are listed, added, changed
 * and disabled. The three writes each take one VirtualChannelStockSyncRelationParam and return an
 * Integer. Listing uses its own query type and returns a ResponseMsg-wrapped list.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualChannelStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualChannelStockSyncRelationParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualChannelStockSyncRelationQuery;

import java.util.List;

public interface VirtualChannelStockSyncRelationService {

    public ResponseMsg<List<VirtualChannelStockSyncRelationDTO>> getSyncRelation(
            VirtualChannelStockSyncRelationQuery query);

    public Integer addSyncRelation(VirtualChannelStockSyncRelationParam param);

    public Integer modifySyncRelation(VirtualChannelStockSyncRelationParam param);

    /**
     * Disabling takes the whole param object rather than an id or code, the same input type as add
     * and modify.
     */
    public Integer disableVirtualChannelStockSyncRelation(VirtualChannelStockSyncRelationParam param);

}
