/*
 * Declares lookups of store and warehouse base data. The store query is paged and wrapped in
 * ResponseMsg, while the warehouse lookups return DTOs directly.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.dto.StoreDTO;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.dto.WarehouseDTO;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.StoreQuery;

import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;

/**
 * BaseDataCenterService
 */
public interface BaseDataCenterService {
    ResponseMsg<List<StoreDTO>> queryStorePage(@RequestBody StoreQuery storeQuery);

    List<WarehouseDTO> queryAllWarehouse();

    /**
     * A single warehouse can be fetched either by organisation id or by its code.
     */
    WarehouseDTO queryWarehouseByOrgId(Long orgId);

    WarehouseDTO queryWarehouseByCode(String warehouseCode);
}
