/*
 * Declares endpoints under /real-warehouse-stock that read and change stock held in real
 * warehouses. Stock rows are counted and listed with RealWarehouseStockQuery through /query and
 * /query-no-page, or fetched one at a time by warehouse code and SKU code. Change records have
 * their own count and query pair. Writes go through RealWarehouseStockParam for update and add,
 * and through ChannelOrderParam for the order-driven reduce and add. ChannelOrderParam is the same
 * type the channel sales stock endpoints use.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockAllotRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ChannelOrderParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockQuery;

import java.util.List;

import javax.validation.constraints.NotEmpty;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * updateRealWarehouseStock answers PUT /real-warehouse-stock/real-warehouse-stock, because its
 * method path repeats this prefix.
 */
@RequestMapping("/real-warehouse-stock")
public interface RealWarehouseStockRest {

    /**
     * Shares RealWarehouseStockQuery with /query and /query-no-page, so one filter object serves
     * the count and both listings.
     */
    @PostMapping("/count")
    ResponseMsg<Integer> getRealWarehouseStockCount(@RequestBody RealWarehouseStockQuery realWarehouseStockQuery);

    @PostMapping("/query")
    ResponseMsg<List<RealWarehouseStockDTO>>
        getRealWarehouseStock(@RequestBody RealWarehouseStockQuery realWarehouseStockQuery);

    /**
     * The path has two segments, warehouse code first and SKU code second. Swapping them in a URL
     * sends each value to the other parameter.
     */
    @GetMapping("/{realWarehouse_code}/{sku_code}")
    ResponseMsg<RealWarehouseStockDTO> getByRealWarehouseCodeAndSkuCode(
        @PathVariable(name = "realWarehouse_code") String realWarehouseCode,
        @PathVariable(name = "sku_code") String skuCode);

    /**
     * Change records use their own count and query pair, and both take the same
     * RealWarehouseStockChangeRecordQuery.
     */
    @PostMapping("/real-warehouse-stock-change-record/count")
    ResponseMsg<Integer> getRealWarehouseStockChangeRecordCount(
        @RequestBody RealWarehouseStockChangeRecordQuery realWarehouseStockChangeRecordQuery);

    @PostMapping("/real-warehouse-stock-change-record/query")
    ResponseMsg<List<RealWarehouseStockChangeRecordDTO>> getRealWarehouseStockChangeRecords(
        @RequestBody RealWarehouseStockChangeRecordQuery realWarehouseStockChangeRecordQuery);

    /**
     * The extra allot-relation segment keeps this path from matching the two-segment lookup above.
     * It returns a list of allot relations for one warehouse and SKU.
     */
    @GetMapping("/allot-relation/{realWarehouse_code}/{sku_code}")
    ResponseMsg<List<RealVirtualStockAllotRelationDTO>> getAllotRelationByRealWarehouseCodeAndSkuCode(
        @PathVariable(name = "realWarehouse_code") String realWarehouseCode,
        @PathVariable(name = "sku_code") String skuCode);

    @PutMapping("/real-warehouse-stock")
    ResponseMsg<Integer> updateRealWarehouseStock(@RequestBody RealWarehouseStockParam realWarehouseStockParam);

    /**
     * Adding uses PUT, and add and update both take RealWarehouseStockParam, so only the path
     * separates them.
     */
    @PutMapping("/add")
    ResponseMsg<Integer> addRealWarehouseStock(@RequestBody RealWarehouseStockParam param);

    @PostMapping("/query-no-page")
    ResponseMsg<List<RealWarehouseStockDTO>> getRealWarehouseStockNotPage(@RequestBody RealWarehouseStockQuery realWarehouseStockQuery);

    /**
     * Reduce and add take the same ChannelOrderParam and differ only by path, so the URL alone
     * chooses which way the stock changes.
     */
    @PutMapping("/reduce-realwarehouse-stock-order")
    ResponseMsg<Integer> reduceRealwarehouseSockOrder(@RequestBody @NotEmpty ChannelOrderParam channelOrderParam);

    @PutMapping("/add-realwarehouse-stock-order")
    ResponseMsg<Integer> addRealwarehouseSockOrder(@RequestBody @NotEmpty ChannelOrderParam channelOrderParam);

}
