/*
 * Gives read-only access to physical-warehouse stock change records. One method counts matches for
 * a query and the other returns a page of DTOs for the same query type.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockChangeRecordQuery;

/**
 * Both methods carry a public modifier, which interface methods already have implicitly.
 */
public interface RealWarehouseStockChangeRecordService {

    /**
     * 根据查询条件返回实物仓库存变动记录条数
     *
     * @param realWarehouseStockChangeRecordQuery
     * @return int
     */
    public int getCount(RealWarehouseStockChangeRecordQuery realWarehouseStockChangeRecordQuery);

    /**
     * 根据查询条件返回实物仓库存变动记录
     *
     * @param realWarehouseStockChangeRecordQuery
     * @return PageInfo<RealWarehouseStockChangeRecordDTO>
     */
    public PageInfo<RealWarehouseStockChangeRecordDTO> getRealWarehouseStockChangeRecordsWithPage(RealWarehouseStockChangeRecordQuery realWarehouseStockChangeRecordQuery);
}
