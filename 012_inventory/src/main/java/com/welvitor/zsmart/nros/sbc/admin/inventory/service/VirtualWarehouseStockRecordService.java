/*
 * Declares how virtual warehouse stock records are read: as a ResponseMsg-wrapped list filtered by
 * VirtualWarehouseStockRecordQuery, or as one record found by its numeric Long id.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockRecordQuery;

import java.util.List;

public interface VirtualWarehouseStockRecordService {

    public ResponseMsg<List<VirtualWarehouseStockRecordDTO>> getVirtualWarehouseStockRecordListWithPage(
            VirtualWarehouseStockRecordQuery query);

    /**
     * Looks a record up by a Long id, not by a String code as the real warehouse stock record
     * lookup does.
     */
    public VirtualWarehouseStockRecordDTO getVirtualWarehouseStockRecordById(Long recordId);

}
