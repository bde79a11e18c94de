/*
 * Declares how real warehouse stock is read, added and updated, and how its change records are
 * read. Stock rows and change records each have their own query type and come back wrapped in
 * ResponseMsg. Writes use RealWarehouseStockParam and return an Integer.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockQuery;

import java.util.List;

public interface RealWarehouseStockService {

    public ResponseMsg<List<RealWarehouseStockDTO>> getRealWarehouseStock(
            RealWarehouseStockQuery query);

    public Integer updateRealWarehouseStock(RealWarehouseStockParam param);

    public ResponseMsg<List<RealWarehouseStockChangeRecordDTO>> getRealWarehouseStockChangeRecords(
            RealWarehouseStockChangeRecordQuery query);

    /**
     * Takes a fastjson JSONObject instead of a param class, so no field of the input is checked at
     * compile time; the result is a raw ResponseMsg.
     */
    public ResponseMsg syncStockForTest(JSONObject json);

    /**
     * Declared without public, but it is still public because it is an interface method.
     */
    Integer addRealWarehouseStock(RealWarehouseStockParam param);
}
