/*
 * Exposes the real-to-virtual stock sync relations over REST: batch add and batch update pass the
 * caller's list straight to the relation service, and the two lookups build a query holding a
 * single warehouse code, real or virtual, and reuse one finder. Each result is wrapped as a
 * successful ResponseMsg without paging.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.RealVirtualStockSyncRelationService;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.rest.RealVirtualStockSyncRelationRest;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealVirtualStockSyncRelationParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealVirtualStockSyncRelationQuery;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RealVirtualStockSyncRelationController implements RealVirtualStockSyncRelationRest {

    @Autowired
    private RealVirtualStockSyncRelationService realVirtualStockSyncRelationService;

    /**
     * Add answers with an Integer from the service while update answers with a String; the
     * controller passes both through unchanged.
     */
    @Override
    public ResponseMsg<Integer> addRealVirtualStockSyncRelation(List<RealVirtualStockSyncRelationParam> realVirtualStockSyncRelations) {
        return ResponseMsg.buildSuccess(realVirtualStockSyncRelationService.addRealVirtualStockSyncRelation(realVirtualStockSyncRelations));
    }

    @Override
    public ResponseMsg<String> updateRealVirtualStockSyncRelation(List<RealVirtualStockSyncRelationParam> realVirtualStockSyncRelations) {
        return ResponseMsg.buildSuccess(realVirtualStockSyncRelationService.updateRealVirtualStockSyncRelation(realVirtualStockSyncRelations));
    }

    /**
     * Only the real warehouse code is set, so the finder is given that code alone; the virtual
     * code stays unset in the query.
     */
    @Override
    public ResponseMsg<List<RealVirtualStockSyncRelationDTO>> getRealwarehouseSyncRelation(String realWarehouseCode) {
        RealVirtualStockSyncRelationQuery query = new RealVirtualStockSyncRelationQuery();
        query.setRealWarehouseCode(realWarehouseCode);
        return ResponseMsg.buildSuccess(realVirtualStockSyncRelationService.findByRealVirtualStockSyncRelation(query));
    }

    /**
     * Mirror of the lookup above: only the virtual warehouse code is set, and the same finder
     * method is called with it.
     */
    @Override
    public ResponseMsg<List<RealVirtualStockSyncRelationDTO>> getVirtualRealSyncRelation(String virtualWarehouseCode) {
        RealVirtualStockSyncRelationQuery query = new RealVirtualStockSyncRelationQuery();
        query.setVirtualWarehouseCode(virtualWarehouseCode);
        return ResponseMsg.buildSuccess(realVirtualStockSyncRelationService.findByRealVirtualStockSyncRelation(query));
    }
}
