/*
 * Declares the lookup endpoints served under /common, and every method returns
 * ResponseMsg<List<CommonDataDTO>>, so callers read each code list in the same shape. Two methods,
 * for real and virtual warehouses, filter by a query object sent as a POST body. All the others
 * are GETs with no arguments. The Spring MVC annotations fix each method's HTTP verb and path.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.CommonDataDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseQuery;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The type-level prefix is joined to each method path. For example, getStockTypes answers GET
 * /common/stock-type and getRealWarehouses answers POST /common/real-warehouses.
 */
@RequestMapping("/common")
public interface CommonDataRest {

    @PostMapping("/real-warehouses")
    ResponseMsg<List<CommonDataDTO>> getRealWarehouses(@RequestBody RealWarehouseQuery realWarehouseQuery);

    @GetMapping("/real-warehouse-type")
    ResponseMsg<List<CommonDataDTO>> getRealWarehouseType();

    @GetMapping("/real-warehouse-status")
    ResponseMsg<List<CommonDataDTO>> getRealWarehouseStatus();

    @GetMapping("/real-warehouse-stock-record-type")
    ResponseMsg<List<CommonDataDTO>> getRealWarehouseStockRecordType();

    @GetMapping("/real-warehouse-stock-record-status")
    ResponseMsg<List<CommonDataDTO>> getRealWarehouseStockRecordStatus();

    @GetMapping("/real-warehouse-front-record-type")
    ResponseMsg<List<CommonDataDTO>> getRealWarehouseFrontRecordType();

    @GetMapping("/real-warehouse-front-record-sub-type")
    ResponseMsg<List<CommonDataDTO>> getRealWarehouseFrontRecordSubType();

    @GetMapping("/real-warehouse-front-record-status")
    ResponseMsg<List<CommonDataDTO>> getRealWarehouseFrontRecordStatus();

    /**
     * Same pattern as the real-warehouse lookup: the VirtualWarehouseQuery filter arrives as a
     * JSON body rather than as URL parameters.
     */
    @PostMapping("/virtual-warehouses")
    ResponseMsg<List<CommonDataDTO>> getVirtualWarehouses(@RequestBody VirtualWarehouseQuery virtualWarehouseQuery);

    @GetMapping("/virtual-warehouse-status")
    ResponseMsg<List<CommonDataDTO>> getVirtualWarehouseStatus();
    
    @GetMapping("/virtual-warehouse-types")
    ResponseMsg<List<CommonDataDTO>> getVirtualWarehouseTypes();
    
    @GetMapping("/virtual-warehouse-record-type")
    ResponseMsg<List<CommonDataDTO>> getVirtualWarehouseRecordType();
    
    @GetMapping("/virtual-warehouse-record-status")
    ResponseMsg<List<CommonDataDTO>> getVirtualWarehouseRecordStatus();
    
    @GetMapping("/virtual-channel-sync-type")
    ResponseMsg<List<CommonDataDTO>> getVirtualChannelSyncType();
    
    @GetMapping("/virtual-channel-relation-type")
    ResponseMsg<List<CommonDataDTO>> getVirtualChannelRelationType();
    
    /**
     * Stock types and stock change types are kept apart from the warehouse-specific lists and,
     * like them, take no filter.
     */
    @GetMapping("/stock-type")
    ResponseMsg<List<CommonDataDTO>> getStockTypes();

    @GetMapping("/stock-change-type")
    ResponseMsg<List<CommonDataDTO>> getStockChangeTypes();

}
