/*
 * Exposes counting and paged listing of virtual warehouse stock change records. Each query goes
 * straight to the injected domain object, and its result comes back unchanged.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.VirtualWarehouseStockChangeRecordService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.VirtualWarehouseStockChangeRecordDomain;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VirtualWarehouseStockChangeRecordServiceImpl implements VirtualWarehouseStockChangeRecordService {
    private static final Logger log = LoggerFactory.getLogger(VirtualWarehouseStockChangeRecordServiceImpl.class);

    /**
     * The only collaborator; both methods delegate to it.
     */
    @Autowired private VirtualWarehouseStockChangeRecordDomain virtualWarehouseStockChangeRecordDomain;


    /**
     * 根据查询条件获取虚拟商品库存变更记录总数.
     *
     * @param query 虚拟商品库存单据查询条件
     */
    @Override
    public int getCount(VirtualWarehouseStockChangeRecordQuery query) {
        // The count and the page come from separate calls, so a caller pairing getCount with the
        // paged list gets two independent reads.
        return virtualWarehouseStockChangeRecordDomain.getCount(query);
    }

    /**
     * 根据查询条件获取虚拟商品库存变更记录列表（带分页）.
     *
     * @param query 虚拟商品库存单据查询条件
     */
    @Override
    public PageInfo getVirtualWarehouseStockChangeRecords(VirtualWarehouseStockChangeRecordQuery query) {
        return virtualWarehouseStockChangeRecordDomain.getVirtualWarehouseStockChangeRecords(query);
    }

}
