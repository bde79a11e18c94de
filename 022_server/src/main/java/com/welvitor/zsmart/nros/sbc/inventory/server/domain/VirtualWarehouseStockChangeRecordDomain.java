/*
 * Gives read-only access to virtual warehouse stock change records: a count and a paged list, both
 * taken directly from the repository for the same kind of query with no conversion in between.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.VirtualWarehouseStockChangeRecordRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VirtualWarehouseStockChangeRecordDomain {

    @Autowired
    private VirtualWarehouseStockChangeRecordRepository virtualWarehouseStockChangeRecordRepository;


    public int getCount(VirtualWarehouseStockChangeRecordQuery queryParam) {
        return virtualWarehouseStockChangeRecordRepository.getCount(queryParam);
    }


    /**
     * PageInfo is raw here, so list entries reach callers untyped and must be cast by them.
     */
    public PageInfo getVirtualWarehouseStockChangeRecords(VirtualWarehouseStockChangeRecordQuery queryParam) {
        return virtualWarehouseStockChangeRecordRepository.getVirtualWarehouseStockChangeRecordList(queryParam);
    }
}
