/*
 * Declares reads of virtual warehouse stock: a filtered list, one stock row keyed by the pair of
 * virtual warehouse code and SKU code, the allot relations for that same pair, and the stock
 * change records. No write methods are declared. The two pair-keyed methods take both codes in the
 * same order.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockAllotRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockQuery;

import java.util.List;

public interface VirtualWarehouseStockService {

    public ResponseMsg<List<VirtualWarehouseStockDTO>> getVirtualWarehouseStockListWithPage(
            VirtualWarehouseStockQuery query);

    /**
     * Both arguments are Strings in the order warehouse code then SKU code, so swapping them still
     * compiles.
     */
    public VirtualWarehouseStockDTO getVirtualWarehouseStockByVWCodeAndSkuCode(
            String virtualWarehouseCode, String skuCode);

    /**
     * Uses the same two keys as the single-stock lookup but returns a plain List, so one pair can
     * map to several allot relations.
     */
    public List<RealVirtualStockAllotRelationDTO> getAllotRelationByVirtualwarehouseCodeAndSkuCode(
            String virtualWarehouseCode, String skuCode);

    public ResponseMsg<List<VirtualWarehouseStockChangeRecordDTO>> getVirtualWarehouseStockChangeRecords(
            VirtualWarehouseStockChangeRecordQuery query);

}
