/*
 * Adds and reads purchase detail lines for physical warehouses. The add takes a detail param and
 * returns a String, and the lookup by record code returns the list of detail DTOs for that record.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.api;

import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordDetailParam;

import java.util.List;

public interface RealWarehouseStockRecordDetailService {

    /**
     * 新增采购单详细流水
     *
     * @param realWarehouseStockRecordDetailParam
     * @return String
     */
    String addPurchaseRecordDetail(RealWarehouseStockRecordDetailParam realWarehouseStockRecordDetailParam);

    /**
     * 查询采购单详细流水
     *
     * @param recordCode
     * @return List<RealWarehouseStockRecordDetailDTO>
     */
    List<RealWarehouseStockRecordDetailDTO> findPurchaseRecordByRecordCode(String recordCode);
}
