/*
 * Declares how virtual warehouses are created, updated, deleted and looked up. Creation returns a
 * String, while update and delete return an Integer. Deletion keys on a Long id and the single
 * lookup on a String code. List lookups filter either by VirtualWarehouseQuery or by a list of
 * real warehouse codes, which ties virtual warehouses back to real ones.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseQuery;

import java.util.List;

public interface VirtualWarehouseService {

    public String addVirtualWarehouse(VirtualWarehouseParam param);

    public Integer updateVirtualWarehouse(VirtualWarehouseParam param);

    public Integer deleteVirtualWarehouse(Long id);

    public ResponseMsg<List<VirtualWarehouseDTO>> getVirtualWarehouseWithPage(
            VirtualWarehouseQuery query);

    public ResponseMsg<List<VirtualWarehouseDTO>> getVirtualWarehouseByRealWarehouseCodes(
            List<String> realWarehouseCodes);

    public VirtualWarehouseDTO getVirtualWarehouseByCode(String virtualWarehouseCode);

    /**
     * Takes the same VirtualWarehouseQuery as getVirtualWarehouseWithPage but returns a single
     * Integer instead of a list.
     */
    public Integer getVirtualWarehouseTotal(VirtualWarehouseQuery query);

}
