/*
 * Read-only queries on virtual warehouse stock change records: a count and a paged list for the
 * same query type, with the list returned as a raw PageInfo.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockChangeRecordQuery;

/**
 * Only the query type is imported; no DTO type appears in these signatures.
 */
public interface VirtualWarehouseStockChangeRecordService {

    /**
     * 根据查询条件返回虚拟仓库存变动记录条数
     *
     * @param virtualWarehouseStockChangeRecordQuery
     * @return int
     */
    public int getCount(VirtualWarehouseStockChangeRecordQuery virtualWarehouseStockChangeRecordQuery);

    /**
     * 根据查询条件返回虚拟仓库存变动记录列表
     *
     * @param virtualWarehouseStockChangeRecordQuery
     * @return PageInfo
     */
    public PageInfo getVirtualWarehouseStockChangeRecords(VirtualWarehouseStockChangeRecordQuery virtualWarehouseStockChangeRecordQuery);
}
