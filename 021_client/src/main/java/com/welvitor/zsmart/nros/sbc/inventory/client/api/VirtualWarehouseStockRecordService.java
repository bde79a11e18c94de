/*
 * Reads virtual warehouse stock records through a single-record lookup, a count, and a raw
 * PageInfo page for a query object.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockRecordQuery;

/**
 * The single lookup takes a Long recordCode, while the physical-warehouse record service passes
 * record codes as Strings.
 */
public interface VirtualWarehouseStockRecordService {


    /**
     * 根据仓店库存流水编码查询仓店虚拟仓表
     *
     * @param recordCode
     * @return VirtualWarehouseStockRecordDTO
     */
    VirtualWarehouseStockRecordDTO getVirtualWarehouseStockRecord(Long recordCode);

    /**
     * 根据查询条件返回虚拟仓库存流水记录条数
     *
     * @param virtualWarehouseStockRecordQuery
     * @return int
     */
    int getCount(VirtualWarehouseStockRecordQuery virtualWarehouseStockRecordQuery);

    /**
     * 根据查询条件返回虚拟仓库存流水记录
     *
     * @param virtualWarehouseStockRecordQuery
     * @return PageInfo
     */
    PageInfo getVirtualWarehouseStockRecords(VirtualWarehouseStockRecordQuery virtualWarehouseStockRecordQuery);

}
