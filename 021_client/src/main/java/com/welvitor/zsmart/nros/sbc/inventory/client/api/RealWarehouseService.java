/*
 * Declares the real warehouse operations: lookup by code, id or shop code, then save, update,
 * delete, count and a paged list. Save returns a String, update, delete and count return an int,
 * and the list comes back as a PageHelper PageInfo page.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseQuery;

public interface RealWarehouseService {

    RealWarehouseDTO getRealWarehouseByCode(String realWarehouseCode);

    RealWarehouseDTO getRealWarehouseById(Long id);

    RealWarehouseDTO getRealWarehouseByShopCode(String shopCode);

    String saveRealWarehouse(RealWarehouseParam realWarehouse);

    int updateRealWarehouse(RealWarehouseParam realWarehouse);

    int deleteRealWarehouse(Long id);

    int getRealWarehouseCount(RealWarehouseQuery query);

    PageInfo<RealWarehouseDTO> getRealWarehouseList(RealWarehouseQuery condition);

    Boolean isShopWareHouse(String shopCode);
}
