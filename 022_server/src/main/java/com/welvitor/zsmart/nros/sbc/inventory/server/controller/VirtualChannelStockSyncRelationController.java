/*
 * Manages the sync relations between virtual warehouses and channels over REST by implementing
 * VirtualChannelStockSyncRelationRest. Add, update and disable forward their param to the injected
 * service. Three single-key lookups each build a query and share one service finder, and the paged
 * listing passes the caller's own query through Pages.of. Results from the other methods are
 * wrapped with ResponseMsg.buildSuccess, and service exceptions are not caught.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.VirtualChannelStockSyncRelationService;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.rest.VirtualChannelStockSyncRelationRest;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualChannelStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualChannelStockSyncRelationParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualChannelStockSyncRelationQuery;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class VirtualChannelStockSyncRelationController implements VirtualChannelStockSyncRelationRest {

    @Autowired
    private VirtualChannelStockSyncRelationService relationService;

    @Override
    public ResponseMsg<Integer> addVirtualChannelStockSyncRelation(VirtualChannelStockSyncRelationParam param) {
        return ResponseMsg.buildSuccess(relationService.addVirtualChannelStockSyncRelation(param));
    }

    @Override
    public ResponseMsg<Integer> updateVirtualChannelStockSyncRelation(VirtualChannelStockSyncRelationParam param) {
        return ResponseMsg.buildSuccess(relationService.updateVirtualChannelStockSyncRelation(param));
    }

    @Override
    public ResponseMsg<List<VirtualChannelStockSyncRelationDTO>> getSyncRelationByVirtualWarehouseCode(String virtualWarehouseCode) {
        // Each of the three lookups builds a fresh query with exactly one field set and calls
        // findByVirtualChannelStockSyncRelation. The other query fields keep their defaults, so
        // the only filter the service receives is the one set here.
        VirtualChannelStockSyncRelationQuery query = new VirtualChannelStockSyncRelationQuery();
        query.setVirtualWarehouseCode(virtualWarehouseCode);
        return ResponseMsg.buildSuccess(relationService.findByVirtualChannelStockSyncRelation(query));
    }

    @Override
    public ResponseMsg<List<VirtualChannelStockSyncRelationDTO>> getSyncRelationByChannelCode(String channelCode) {
        VirtualChannelStockSyncRelationQuery query = new VirtualChannelStockSyncRelationQuery();
        query.setChannelCode(channelCode);
        return ResponseMsg.buildSuccess(relationService.findByVirtualChannelStockSyncRelation(query));
    }

    @Override
    public ResponseMsg<List<VirtualChannelStockSyncRelationDTO>> getSyncRelationBySellerId(String shopCode) {
        // Although the method name mentions a seller id, the incoming value is stored as the
        // query's shopCode.
        VirtualChannelStockSyncRelationQuery query = new VirtualChannelStockSyncRelationQuery();
        query.setShopCode(shopCode);
        return ResponseMsg.buildSuccess(relationService.findByVirtualChannelStockSyncRelation(query));
    }

    @Override
    public ResponseMsg<List<VirtualChannelStockSyncRelationDTO>> getVirtualChannelStockSyncRelationsByPage(VirtualChannelStockSyncRelationQuery query) {
        // Unlike the single-key lookups, this passes the caller's whole query, with any fields it
        // sets, and wraps the result with Pages.of.
        return Pages.of(relationService.findByVirtualChannelStockSyncRelationByPage(query));
    }

    @Override
    public ResponseMsg<Integer> disableVirtualChannelStockSyncRelation(VirtualChannelStockSyncRelationParam param) {
        // Disabling is its own service call, separate from updateVirtualChannelStockSyncRelation.
        return ResponseMsg.buildSuccess(relationService.disableVirtualChannelStockSyncRelation(param));
    }
}
