/*
 * Wraps BaseDataCenterProxy lookups of stores and warehouses. Each warehouse response becomes
 * plain data: the list or DTO on success, and an empty list or null on failure. Store queries
 * return the proxy's response unchanged, so callers check success themselves.
 */
package com.welvitor.zsmart.nros.sbc.admin.order.service.feign;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.dto.StoreDTO;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.dto.WarehouseDTO;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.StoreQuery;
import com.welvitor.zsmart.nros.sbc.admin.basedata.model.query.WarehouseQuery;
import com.welvitor.zsmart.nros.sbc.admin.order.service.BaseDataCenterService;
import com.welvitor.zsmart.nros.sbc.admin.order.service.feign.proxy.BaseDataCenterProxy;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BaseDataCenterServiceImpl implements BaseDataCenterService {

    @Autowired
    private BaseDataCenterProxy baseDataCenterProxy;

    /**
     * queryStorePage
     *
     * @param storeQuery 入参为query对象
     */
    @Override
    public ResponseMsg<List<StoreDTO>> queryStorePage(StoreQuery storeQuery) {
        // Passes the query through untouched; no success check happens here, unlike the warehouse
        // methods.
        return  baseDataCenterProxy.queryStoreList(storeQuery);
    }

    @Override
    public List<WarehouseDTO> queryAllWarehouse() {
        // An empty WarehouseQuery is sent with no filters set, so the proxy is asked for every
        // warehouse it lists.
        ResponseMsg<List<WarehouseDTO>> listResponseMsg = baseDataCenterProxy.listWarehousesByParams(new WarehouseQuery());
        if (listResponseMsg.isSuccess()) {
            return listResponseMsg.getData();
        } else {
            // A failed call yields an empty list, not null, so callers can iterate without a null
            // check.
            return Collections.EMPTY_LIST;
        }
    }

    @Override
    public WarehouseDTO queryWarehouseByOrgId(Long orgId) {
        ResponseMsg<WarehouseDTO> warehouseByOrgId = baseDataCenterProxy.findWarehouseByOrgId(orgId);
        if (warehouseByOrgId.isSuccess()) {
            return warehouseByOrgId.getData();
        } else {
            return null;
        }
    }

    @Override
    public WarehouseDTO queryWarehouseByCode(String warehouseCode) {
        WarehouseQuery warehouseQuery = new WarehouseQuery();
        // Filters by code alone; if several warehouses match, only the first in the returned order
        // is used.
        warehouseQuery.setWarehourseCode(warehouseCode);
        ResponseMsg<List<WarehouseDTO>> listResponseMsg = baseDataCenterProxy.listWarehousesByParams(warehouseQuery);
        if (!listResponseMsg.isSuccess()){
            return null;
        }
        List<WarehouseDTO> warehouseDTOList = listResponseMsg.getData();
        // Both a null and an empty list count as no match and give null.
        if (CollectionUtils.isEmpty(warehouseDTOList)){
            return null;
        }
        return warehouseDTOList.get(0);
    }
}
