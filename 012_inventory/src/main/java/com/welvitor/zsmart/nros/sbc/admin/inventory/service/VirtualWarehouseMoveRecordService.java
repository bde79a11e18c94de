/*
 * Declares how virtual warehouse move records are added, updated, deleted, handled and listed.
 * Writes take VirtualWarehouseMoveRecordParam and return an Integer, and deletion uses a numeric
 * Long id. Listing filters with VirtualWarehouseMoveRecordQuery and returns a ResponseMsg-wrapped
 * list.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseMoveRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseMoveRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseMoveRecordQuery;

import java.util.List;

public interface VirtualWarehouseMoveRecordService {

    public Integer addVirtualWarehouseMoveRecord(VirtualWarehouseMoveRecordParam param);

    public Integer updateVirtualWarehouseMoveRecord(VirtualWarehouseMoveRecordParam param);

    public Integer deleteVirtualWarehouseMoveReocrd(Long id);

    /**
     * Has the same signature as updateVirtualWarehouseMoveRecord, so only the choice of method
     * separates handling a record from a plain update.
     */
    public Integer handleVirtualWarehouseMoveReocrd(VirtualWarehouseMoveRecordParam param);

    public ResponseMsg<List<VirtualWarehouseMoveRecordDTO>> getVirtualWarehouseMoveRecordListWithPage(
            VirtualWarehouseMoveRecordQuery query);

}
