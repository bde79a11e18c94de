/*
 * Gives read-only access to the change records of real-warehouse stock. Each query is passed
 * unchanged to RealWarehouseStockChangeRecordDomain and its result is returned, with no validation
 * and no state beyond the injected domain.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.service.impl;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.RealWarehouseStockChangeRecordService;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.RealWarehouseStockChangeRecordDomain;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RealWarehouseStockChangeRecordServiceImpl implements RealWarehouseStockChangeRecordService {

    private static final Logger log = LoggerFactory.getLogger(RealWarehouseStockChangeRecordServiceImpl.class);

    @Autowired
    private RealWarehouseStockChangeRecordDomain realWarehouseStockChangeRecordDomain;

    /**
     * Counts the change records that match the query. The query is not checked here, so whatever
     * is given goes straight to the domain.
     */
    @Override
    public int getCount(RealWarehouseStockChangeRecordQuery query) {
        return realWarehouseStockChangeRecordDomain.getCount(query);
    }

    /**
     * The page is built by the domain, and the PageInfo it builds is returned unchanged.
     */
    @Override
    public PageInfo<RealWarehouseStockChangeRecordDTO> getRealWarehouseStockChangeRecordsWithPage(RealWarehouseStockChangeRecordQuery query) {
        return realWarehouseStockChangeRecordDomain.getRealWarehouseStockChangeRecordsWithPage(query);
    }
}
