/*
 * Declares lookups of reference data for real and virtual warehouses, their records, channels and
 * stock kinds. Every list method returns ResponseMsg<List<CommonDataDTO>>, so one DTO shape
 * carries types, statuses and warehouse entries alike. Only getRealWarehouses and
 * getVirtualWarehouses take a filter, and the other list methods take no arguments. The two map
 * methods at the end reuse those same query types but return Map<String, String> instead.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.CommonDataDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseQuery;

import java.util.List;
import java.util.Map;

public interface CommonDataService {

    /**
     * Filtered by RealWarehouseQuery, the same query type that getRealWarehouseMaps takes.
     */
    public ResponseMsg<List<CommonDataDTO>> getRealWarehouses(RealWarehouseQuery query);

    public ResponseMsg<List<CommonDataDTO>> getRealWarehouseType();

    public ResponseMsg<List<CommonDataDTO>> getRealWarehouseStatus();

    public ResponseMsg<List<CommonDataDTO>> getRealWarehouseStockRecordType();

    public ResponseMsg<List<CommonDataDTO>> getRealWarehouseStockRecordStatus();

    public ResponseMsg<List<CommonDataDTO>> getRealWarehouseFrontRecordSubType();

    public ResponseMsg<List<CommonDataDTO>> getRealWarehouseFrontRecordType();

    public ResponseMsg<List<CommonDataDTO>> getRealWarehouseFrontRecordStatus();

    /**
     * Filtered by VirtualWarehouseQuery, the same query type that getVirtualWarehouseMaps takes.
     */
    public ResponseMsg<List<CommonDataDTO>> getVirtualWarehouses(VirtualWarehouseQuery query);

    public ResponseMsg<List<CommonDataDTO>> getVirtualWarehouseStatus();

    public ResponseMsg<List<CommonDataDTO>> getVirtualWarehouseTypes();

    public ResponseMsg<List<CommonDataDTO>> getVirtualWarehouseRecordType();

    public ResponseMsg<List<CommonDataDTO>> getVirtualWarehouseRecordStatus();

    public ResponseMsg<List<CommonDataDTO>> getVirtualChannelSyncType();

    public ResponseMsg<List<CommonDataDTO>> getVirtualChannelRelationType();

    public ResponseMsg<List<CommonDataDTO>> getStockTypes();

    public ResponseMsg<List<CommonDataDTO>> getStockChangeTypes();

    /**
     * Unlike the list methods, this returns a bare Map<String, String> with no ResponseMsg around
     * it, and getRealWarehouseMaps below does the same for real warehouses.
     */
    public Map<String, String> getVirtualWarehouseMaps(VirtualWarehouseQuery query);

    public Map<String, String> getRealWarehouseMaps(RealWarehouseQuery query);
}
