/*
 * Bridges warehouse stock reads and writes to a remote inventory service through a Feign proxy,
 * and looks up warehouse names through the common data service. Each remote wrapper logs the
 * request, calls the proxy, checks the response's success flag and passes failures to
 * ExceptionHandler.publish with a code and message. The sync method joins the wrappers: it builds
 * a lookup from the warehouse id and product number, reads any matching stock rows, then updates
 * the first match by its id or inserts a new row.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.feigin;

import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.JsonUtil;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.CommonDataDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param.WareHouesStockSyncParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.param.WareHouseItemParam;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.model.query.PhysicalStoreQuery;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.CommonDataService;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.RealWarehouseStockService;
import com.welvitor.zsmart.nros.sbc.prj.trt.inventory.service.feigin.proxy.RealWarehouseStockFeignProxy;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RealWarehouseStockServiceImpl implements RealWarehouseStockService {

    private static final Logger log = LoggerFactory.getLogger(RealWarehouseStockServiceImpl.class);

    /**
     * Used for the stock query, update and add calls; it is not used by
     * getRealWarehouseNameByCode.
     */
    @Autowired private RealWarehouseStockFeignProxy realWarehouseStockFeignProxy;
    /**
     * Used only by getRealWarehouseNameByCode.
     */
    @Autowired private CommonDataService            commonDataService;

    @Override
    public ResponseMsg<List<RealWarehouseStockDTO>> getRealWarehouseStock(PhysicalStoreQuery physicalStoreQuery) {
        log.debug("Begin getRealWarehouseStock:{}", JsonUtil.bean2JsonStr(physicalStoreQuery));
        RealWarehouseStockQuery realWarehouseStockQuery = new RealWarehouseStockQuery();
        // The warehouse id is turned into the code with toString, so a null id throws
        // NullPointerException before any remote call is made.
        realWarehouseStockQuery.setRealWarehouseCode(physicalStoreQuery.getWarehouseId().toString());

        // No SKU code is set here, unlike the sync path, so the lookup is narrowed by warehouse
        // code alone.
        return getRealWarehouseStockByStockQuery(realWarehouseStockQuery);
    }


    @Override
    public ResponseMsg<List<RealWarehouseStockDTO>> getRealWarehouseStockByStockQuery(RealWarehouseStockQuery realWarehouseStockQuery){
        // If the proxy call itself throws, nothing is ever assigned, so any return reached after
        // the catch yields null.
        ResponseMsg<List<RealWarehouseStockDTO>> responseMsg = null;
        log.debug("Begin getRealWarehouseStock:{}", JsonUtil.bean2JsonStr(realWarehouseStockQuery));
        try {
            responseMsg = realWarehouseStockFeignProxy.getRealWarehouseStockNotPage(realWarehouseStockQuery);
            // A response that arrives without an exception but reports failure is logged with its
            // full body and published under -11001, apart from the exception path's -11002.
            if (!responseMsg.isSuccess()) {
                log.error("getRealWarehouseStock failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("-11001", "查询实体库存失败");
            }
        } catch (Exception e) {
            log.error("getRealWarehouseStock exception:{}", e);
            ExceptionHandler.publish("-11002", "查询实体库存异常", e);
        }

        return responseMsg;
    }

    @Override
    public ResponseMsg<Integer> updateRealWareHouseStock(RealWarehouseStockParam realWarehouseStockParam) {
        // Same pattern as the query wrapper: the result stays null if the proxy call throws.
        ResponseMsg<Integer> responseMsg = null;
        log.debug("Begin updateRealWareHouseStock:{}", JsonUtil.bean2JsonStr(realWarehouseStockParam));
        try {
            responseMsg = realWarehouseStockFeignProxy.updateRealWarehouseStock(realWarehouseStockParam);
            if (!responseMsg.isSuccess()) {
                log.error("updateRealWareHouseStock failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("-11003", "更新实体库存失败");
            }
        } catch (Exception e) {
            log.error("updateRealWareHouseStock exception:{}", e);
            ExceptionHandler.publish("-11004", "更新实体库存异常", e);
        }

        return responseMsg;
    }

    @Override
    public ResponseMsg<Integer> insertRealWareHouseStock(RealWarehouseStockParam realWarehouseStockParam) {
        // Same pattern again, calling the proxy's add method instead of its update method.
        ResponseMsg<Integer> responseMsg = null;
        log.debug("Begin insertRealWareHouseStock:{}", JsonUtil.bean2JsonStr(realWarehouseStockParam));
        try {
            responseMsg = realWarehouseStockFeignProxy.addRealWarehouseStock(realWarehouseStockParam);
            if (!responseMsg.isSuccess()) {
                log.error("insertRealWareHouseStock failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("-11003", "新增实体库存失败");
            }
        } catch (Exception e) {
            log.error("insertRealWareHouseStock exception:{}", e);
            ExceptionHandler.publish("-11004", "新增实体库存异常", e);
        }

        return responseMsg;
    }

    @Override
    public void realWareHouseStockSync(WareHouesStockSyncParam wareHouesStockSyncParam) {
        // Null input or null data is rejected with BusiException before logging or any remote
        // call.
        if(null == wareHouesStockSyncParam || wareHouesStockSyncParam.getData() == null){
            throw new BusiException("请检查同步参数!");
        }

        log.debug("Begin realWareHouseStockSync:{}", JsonUtil.bean2JsonStr(wareHouesStockSyncParam));

        //查询rpc
        RealWarehouseStockQuery realWarehouseStockQuery = new RealWarehouseStockQuery();
        WareHouseItemParam wareHouseItemParam = wareHouesStockSyncParam.getData();
        // The lookup and the write below use the same warehouse code and SKU code, so an existing
        // row is found by the same pair that is then written.
        realWarehouseStockQuery.setRealWarehouseCode(wareHouseItemParam.getWarehouseId().toString());
        realWarehouseStockQuery.setSkuCode(wareHouseItemParam.getProductNumber());

        RealWarehouseStockParam realWarehouseStockParam = new RealWarehouseStockParam();
        realWarehouseStockParam.setRealWarehouseCode(wareHouseItemParam.getWarehouseId().toString());
        realWarehouseStockParam.setSkuCode(wareHouseItemParam.getProductNumber());
        // Quantity maps to availableQty and safetyStock maps to safeQty.
        realWarehouseStockParam.setAvailableQty(wareHouseItemParam.getQuantity());
        realWarehouseStockParam.setSafeQty(wareHouseItemParam.getSafetyStock());

        //根据条件查询
        ResponseMsg<List<RealWarehouseStockDTO>> responseMsg = getRealWarehouseStockByStockQuery(realWarehouseStockQuery);

        //判断是否更新还是插入
        if(responseMsg != null && CollectionUtils.isNotEmpty(responseMsg.getData())){
            // the inventory server updates a stock row by its id
            realWarehouseStockParam.setId(responseMsg.getData().get(0).getId());
            // Only the first returned row supplies the id; if the lookup returns rows with ids 7
            // and 9, only row 7 is updated.
            updateRealWareHouseStock(realWarehouseStockParam);
        }else{
            // A null lookup result, which happens when the lookup hit its catch path, also leads
            // here, as does an empty list.
            insertRealWareHouseStock(realWarehouseStockParam);
        }
    }

    @Override
    public String getRealWarehouseNameByCode(String warehouseCode) {
        // Returned unchanged when the lookup gives a null or empty list.
        String realWareHouseName = "";
        RealWarehouseQuery query = new RealWarehouseQuery();
        query.setRealWarehouseCode(warehouseCode);
        List<CommonDataDTO> commonDataDTOS = commonDataService.getRealWarehouses(query);

        if(CollectionUtils.isNotEmpty(commonDataDTOS)){
            // With several matching warehouses, the name of the first one wins.
            realWareHouseName = commonDataDTOS.get(0).getName();
        }

        return realWareHouseName;
    }
}
