/*
 * Exposes real warehouse stock over REST through three services: the stock service for stock rows,
 * counts and order-driven changes, the change record service for the stock change log, and the
 * allot relation service for the allot relations of one warehouse and SKU. Stock rows and change
 * records each have a count call and a paged list through Pages.of, and stock rows also have an
 * unpaged list.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.RealVirtualStockAllotRelationService;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.RealWarehouseStockChangeRecordService;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.RealWarehouseStockService;
import com.welvitor.zsmart.nros.sbc.inventory.client.api.rest.RealWarehouseStockRest;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockAllotRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelOrderParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockQuery;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RealWarehouseStockController implements RealWarehouseStockRest {

    @Autowired
    private RealWarehouseStockService realWarehouseStockService;

    @Autowired
    private RealWarehouseStockChangeRecordService changeRecordService;

    @Autowired
    private RealVirtualStockAllotRelationService allotRelationService;

    @Override
    public ResponseMsg<Integer> getRealWarehouseStockCount(RealWarehouseStockQuery query) {
        return ResponseMsg.buildSuccess(realWarehouseStockService.getRealWarehouseStockCount(query));
    }

    @Override
    public ResponseMsg<List<RealWarehouseStockDTO>> getRealWarehouseStock(RealWarehouseStockQuery query) {
        // Paged stock list: the service's page method feeds Pages.of; getRealWarehouseStockNotPage
        // below calls a different service method for the same query type and returns a plain list.
        return Pages.of(realWarehouseStockService.getRealWarehouseStockByPage(query));
    }

    @Override
    public ResponseMsg<RealWarehouseStockDTO> getByRealWarehouseCodeAndSkuCode(String realWarehouseCode, String skuCode) {
        // Builds a query from the two path values alone, so the service sees a warehouse code and
        // SKU code and no other filter.
        RealWarehouseStockQuery query = new RealWarehouseStockQuery();
        query.setRealWarehouseCode(realWarehouseCode);
        query.setSkuCode(skuCode);
        return ResponseMsg.buildSuccess(realWarehouseStockService.getByRealWarehouseCodeAndSkuCode(query));
    }

    @Override
    public ResponseMsg<Integer> getRealWarehouseStockChangeRecordCount(RealWarehouseStockChangeRecordQuery query) {
        return ResponseMsg.buildSuccess(changeRecordService.getCount(query));
    }

    @Override
    public ResponseMsg<List<RealWarehouseStockChangeRecordDTO>> getRealWarehouseStockChangeRecords(RealWarehouseStockChangeRecordQuery query) {
        return Pages.of(changeRecordService.getRealWarehouseStockChangeRecordsWithPage(query));
    }

    @Override
    public ResponseMsg<List<RealVirtualStockAllotRelationDTO>> getAllotRelationByRealWarehouseCodeAndSkuCode(String realWarehouseCode, String skuCode) {
        // The allot relations are fetched by passing the warehouse and SKU codes straight to the
        // service, without a query object.
        return ResponseMsg.buildSuccess(allotRelationService.getAllotRelationByRealwarehouseCodeAndSkuCode(realWarehouseCode, skuCode));
    }

    @Override
    public ResponseMsg<Integer> updateRealWarehouseStock(RealWarehouseStockParam param) {
        return ResponseMsg.buildSuccess(realWarehouseStockService.updateRealWarehouseStock(param));
    }

    @Override
    public ResponseMsg<Integer> addRealWarehouseStock(RealWarehouseStockParam param) {
        return ResponseMsg.buildSuccess(realWarehouseStockService.addRealWarehouseStock(param));
    }

    @Override
    public ResponseMsg<List<RealWarehouseStockDTO>> getRealWarehouseStockNotPage(RealWarehouseStockQuery query) {
        // Unpaged counterpart of getRealWarehouseStock: the service's getRealWarehouseStock method
        // returns the list, which is wrapped without page data.
        return ResponseMsg.buildSuccess(realWarehouseStockService.getRealWarehouseStock(query));
    }

    @Override
    public ResponseMsg<Integer> reduceRealwarehouseSockOrder(ChannelOrderParam channelOrderParam) {
        // Order-driven reduce and add both take a ChannelOrderParam and answer with the Integer
        // from the service; the service method names are used as they stand.
        return ResponseMsg.buildSuccess(realWarehouseStockService.reduceRealwarehouseSockOrder(channelOrderParam));
    }

    @Override
    public ResponseMsg<Integer> addRealwarehouseSockOrder(ChannelOrderParam channelOrderParam) {
        return ResponseMsg.buildSuccess(realWarehouseStockService.addRealwarehouseSockOrder(channelOrderParam));
    }
}
