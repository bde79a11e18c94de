/*
 * Registers a Spring service bean for virtual warehouse stock record details. It holds a logger
 * and an injected detail domain object but declares no methods, so nothing here calls the domain
 * object.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.service.impl;

import com.welvitor.zsmart.nros.sbc.inventory.client.api.VirtualWarehouseStockRecordDetailService;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.VirtualWarehouseStockRecordDetailDomain;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VirtualWarehouseStockRecordDetailServiceImpl implements VirtualWarehouseStockRecordDetailService {
    private static final Logger log = LoggerFactory.getLogger(VirtualWarehouseStockRecordDetailServiceImpl.class);

    @Autowired private VirtualWarehouseStockRecordDetailDomain virtualWarehouseStockRecordDetailDomain;
}
