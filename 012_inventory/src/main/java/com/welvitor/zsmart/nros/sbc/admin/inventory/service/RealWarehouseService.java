/*
 * Declares how real warehouses are created, updated, deleted and looked up. Writes go through
 * RealWarehouseParam. Reads return RealWarehouseDTO either singly, found by warehouse code or by
 * shop code, or as a ResponseMsg-wrapped list filtered by RealWarehouseQuery.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseQuery;

import java.util.List;

public interface RealWarehouseService {

    public String addRealWarehouse(RealWarehouseParam param);

    public Integer updateRealWarehouse(RealWarehouseParam param);

    /**
     * Deletes by a numeric Long id, while the lookups below key on String codes, so a caller that
     * holds only a code needs the id first.
     */
    public Integer deleteRealWarehouse(Long id);

    public RealWarehouseDTO getRealWarehouseByCode(String realWarehouseCode);

    public RealWarehouseDTO getRealWarehouseByShopCode(String shopCode);

    public ResponseMsg<List<RealWarehouseDTO>> getRealWarehouseListWithPage(RealWarehouseQuery query);

}
