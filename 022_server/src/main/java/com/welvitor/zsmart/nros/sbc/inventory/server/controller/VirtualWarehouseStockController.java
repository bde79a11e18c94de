/*
 * Serves virtual-warehouse stock over REST. The outer controller implements
 * VirtualWarehouseStockRest with three injected services: stock, stock change records and
 * real-to-virtual allot relations. The static nested RecordController is a separate bean
 * implementing VirtualWarehouseStockRecordRest with its own record service. The class-level
 * @SuppressWarnings also covers the nested class's methods. Lists are wrapped with Pages.of and
 * every other result with ResponseMsg.buildSuccess, and no input is checked before the service
 * sees it.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.RealVirtualStockAllotRelationService;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.VirtualWarehouseStockChangeRecordService;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.VirtualWarehouseStockRecordService;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.VirtualWarehouseStockService;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.rest.VirtualWarehouseStockRecordRest;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.rest.VirtualWarehouseStockRest;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockAllotRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockRecordQuery;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
@SuppressWarnings("unchecked")
public class VirtualWarehouseStockController implements VirtualWarehouseStockRest {

    @Autowired
    private VirtualWarehouseStockService virtualWarehouseStockService;

    /**
     * Serves both the change-record count and the change-record list, which take the same query
     * type.
     */
    @Autowired
    private VirtualWarehouseStockChangeRecordService changeRecordService;

    @Autowired
    private RealVirtualStockAllotRelationService allotRelationService;

    @Override
    public ResponseMsg getVirtualWarehouseStockCount(VirtualWarehouseStockQuery param) {
        // Returns a raw ResponseMsg holding whatever getCountByCondition produces.
        return ResponseMsg.buildSuccess(virtualWarehouseStockService.getCountByCondition(param));
    }

    @Override
    public ResponseMsg<List<VirtualWarehouseStockDTO>> getVirtualWarehouseStock(VirtualWarehouseStockQuery query) {
        return Pages.of(virtualWarehouseStockService.getByVirtualWarehouseStocksByCondition(query));
    }

    @Override
    public ResponseMsg<VirtualWarehouseStockDTO> getByVirtualWarehouseCodeAndSkuCode(String virtualWarehouseCode, String skuCode) {
        // The two path values are combined into one fresh query; every other field stays at its
        // default. For example, a warehouse code and a sku code give a query filtered on just
        // those two.
        VirtualWarehouseStockQuery query = new VirtualWarehouseStockQuery();
        query.setVirtualWarehouseCode(virtualWarehouseCode);
        query.setSkuCode(skuCode);
        return ResponseMsg.buildSuccess(virtualWarehouseStockService.getByVirtualWarehouseCodeAndSkuCode(query));
    }

    @Override
    public ResponseMsg getRealWarehouseStockChangeRecordCount(VirtualWarehouseStockChangeRecordQuery query) {
        // Although the method name mentions a real warehouse, this counts through the virtual
        // change record service, using the same query type as the list endpoint below.
        return ResponseMsg.buildSuccess(changeRecordService.getCount(query));
    }

    @Override
    public ResponseMsg<List<VirtualWarehouseStockChangeRecordDTO>> getVirtualWarehouseStockChangeRecords(VirtualWarehouseStockChangeRecordQuery query) {
        return Pages.of(changeRecordService.getVirtualWarehouseStockChangeRecords(query));
    }

    @Override
    public ResponseMsg<List<RealVirtualStockAllotRelationDTO>> getAllotRelationByVirtualWarehouseCodeAndSkuCode(String virtualWarehouseCode, String skuCode) {
        // Both codes go to the allot relation service exactly as received.
        return ResponseMsg.buildSuccess(allotRelationService.getAllotRelationByVirtualwarehouseCodeAndSkuCode(virtualWarehouseCode, skuCode));
    }

    /**
     * The virtual stock records under /virtual-warehouse-stock-record.
     */
    @RestController
    public static class RecordController implements VirtualWarehouseStockRecordRest {

        /**
         * This service belongs to the nested bean alone and is unrelated to the outer controller's
         * services.
         */
        @Autowired
        private VirtualWarehouseStockRecordService recordService;

        @Override
        public ResponseMsg<Integer> getVirtualWarehouseStockRecordCount(VirtualWarehouseStockRecordQuery query) {
            return ResponseMsg.buildSuccess(recordService.getCount(query));
        }

        @Override
        public ResponseMsg<List<VirtualWarehouseStockRecordDTO>> getVirtualWarehouseStockRecords(VirtualWarehouseStockRecordQuery query) {
            return Pages.of(recordService.getVirtualWarehouseStockRecords(query));
        }

        @Override
        public ResponseMsg<VirtualWarehouseStockRecordDTO> getVirtualWarehouseStockRecord(Long id) {
            // Reads one stock record by numeric id, passed through without checks.
            return ResponseMsg.buildSuccess(recordService.getVirtualWarehouseStockRecord(id));
        }
    }
}
