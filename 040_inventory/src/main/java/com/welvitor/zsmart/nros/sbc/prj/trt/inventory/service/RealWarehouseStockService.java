/*
 * Declares the real-warehouse stock operations: two stock queries returning lists inside
 * ResponseMsg, update and insert of stock records, storage of synced stock items, and lookup of a
 * warehouse name by code. realWareHouseStockSync is the method RealWareHouesStockSyncConsumer
 * calls once per received item. Because it returns nothing, failures reach that caller only as
 * exceptions.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param.WareHouesStockSyncParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.query.PhysicalStoreQuery;

import java.util.List;

public interface RealWarehouseStockService {

    /**
     * 获取单个物理仓库库存
     *
     * @param request
     * @return
     */
    ResponseMsg<List<RealWarehouseStockDTO>> getRealWarehouseStock(PhysicalStoreQuery request);

    /**
     * 获取物理仓库库存
     *
     * @param request
     * @return
     */
    ResponseMsg<List<RealWarehouseStockDTO>> getRealWarehouseStockByStockQuery(RealWarehouseStockQuery request);


    /**
     * 实物仓库库存更新
     *
     * @param param
     * @return
     */
    ResponseMsg updateRealWareHouseStock(RealWarehouseStockParam param);


    /**
     * Takes the same RealWarehouseStockParam as updateRealWareHouseStock and returns a ResponseMsg
     * with no type argument.
     */
    ResponseMsg insertRealWareHouseStock(RealWarehouseStockParam param);

    /**
     * 公有云同步过来的实物仓库库存信息入库
     *
     * @param param
     */
    void realWareHouseStockSync(WareHouesStockSyncParam param);

    /**
     * 根据门店编码获取实物仓库名字
     *
     * @param warehouseCode
     * @return
     */
    String getRealWarehouseNameByCode(String warehouseCode);

}
