/*
 * Declares how sync relations between real and virtual warehouses are added, updated and read.
 * Writes take a list of RealVirtualStockSyncRelationParam, so several relations go in one call.
 * Reads look relations up from either side, by real warehouse code or by virtual warehouse code,
 * and each returns a ResponseMsg-wrapped list.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealVirtualStockSyncRelationParam;

import java.util.List;

public interface RealVirtualStockSyncRelationService {

    public Integer addRealVirtualStockSyncRelation(
            List<RealVirtualStockSyncRelationParam> params);

    /**
     * Takes the same list type as addRealVirtualStockSyncRelation but returns a String, not an
     * Integer.
     */
    public String updateRealVirtualStockSyncRelation(
            List<RealVirtualStockSyncRelationParam> params);

    public ResponseMsg<List<RealVirtualStockSyncRelationDTO>> getRecordByRealWarehouseCode(
            String realWarehouseCode);

    public ResponseMsg<List<RealVirtualStockSyncRelationDTO>> getRecordByVirtualWarehouseCode(
            String virtualWarehouseCode);

}
