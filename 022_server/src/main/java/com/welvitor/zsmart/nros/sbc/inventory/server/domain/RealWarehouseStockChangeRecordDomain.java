/*
 * Gives read-only access to real-warehouse stock change records: a count and a paged list, both
 * driven by the same query object and passed straight to the repository.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.repository.RealWarehouseStockChangeRecordRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class RealWarehouseStockChangeRecordDomain {
    @Autowired
    private RealWarehouseStockChangeRecordRepository realWarehouseStockChangeRecordRepository;

    /**
     * Both methods take the same query type, so a caller can read the total from here and the page
     * from the method below with one query.
     */
    public int getCount(RealWarehouseStockChangeRecordQuery query){
        return realWarehouseStockChangeRecordRepository.getCount(query);
    }

    public PageInfo<RealWarehouseStockChangeRecordDTO> getRealWarehouseStockChangeRecordsWithPage(RealWarehouseStockChangeRecordQuery query){
        return realWarehouseStockChangeRecordRepository.getRealWarehouseStockChangeRecordsWithPage(query);
    }
}
