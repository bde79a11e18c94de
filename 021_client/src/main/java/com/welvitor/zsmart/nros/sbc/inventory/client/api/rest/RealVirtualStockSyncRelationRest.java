/*
 * Declares endpoints under /real-virtual-stock-sync-relation that write and read sync relations
 * between real and virtual warehouses. Add and update each take a list of
 * RealVirtualStockSyncRelationParam in one JSON body, so several relations change in a single
 * call. Reads can look relations up from either side, by real warehouse code or by virtual
 * warehouse code, and each returns a list of RealVirtualStockSyncRelationDTO.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealVirtualStockSyncRelationParam;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Add and update share the root path and are told apart only by HTTP verb, POST versus PUT. The
 * two lookups take their code from the last path segment, for example GET
 * /real-virtual-stock-sync-relation/getByRealWarehouseCode/{code}, and bind it through the path
 * variable names real_warehouse_code and virtual_warehouse_code.
 */
@RequestMapping("/real-virtual-stock-sync-relation")
public interface RealVirtualStockSyncRelationRest {
 /**
     * add real virtual stock sync relation
     *
     * @param realVirtualStockSyncRelations
     * @return
     */
    @PostMapping("/")
    ResponseMsg<Integer> addRealVirtualStockSyncRelation(
        @RequestBody List<RealVirtualStockSyncRelationParam> realVirtualStockSyncRelations);

    /**
     * update real virtual stock sync relation
     * 
     * @param realVirtualStockSyncRelations
     * @return
     */
    @PutMapping("/")
    ResponseMsg<String> updateRealVirtualStockSyncRelation(
        @RequestBody List<RealVirtualStockSyncRelationParam> realVirtualStockSyncRelations);

    /**
     * get by real warehouse code
     * 
     * @param realWarehouseCode
     */
    @GetMapping("/getByRealWarehouseCode/{real_warehouse_code}")
    ResponseMsg<List<RealVirtualStockSyncRelationDTO>> getRealwarehouseSyncRelation(
        @PathVariable(name = "real_warehouse_code") String realWarehouseCode);

    /**
     * get by virtual warehouse code
     * 
     * @param virtualWarehouseCode
     */
    @GetMapping("/getByVirtualWarehouseCode/{virtual_warehouse_code}")
    ResponseMsg<List<RealVirtualStockSyncRelationDTO>> getVirtualRealSyncRelation(
        @PathVariable(name = "virtual_warehouse_code") String virtualWarehouseCode);
}
