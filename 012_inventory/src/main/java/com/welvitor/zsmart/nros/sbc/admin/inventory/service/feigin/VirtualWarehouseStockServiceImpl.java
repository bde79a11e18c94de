/*
 * Wraps the remote virtual-warehouse stock endpoints for the admin layer: stock lists, a single
 * stock row by warehouse and SKU code, real-to-virtual allocation relations, and stock change
 * records. Every method calls the injected Feign proxy. If the reply reports failure, it logs the
 * serialized reply and publishes a coded error. If the try block throws, it publishes the next
 * code with the cause. The two list queries return the full ResponseMsg, while the other two
 * unwrap its data.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.JsonUtil;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.VirtualWarehouseStockService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin.proxy.VirtualWarehouseStockServiceProxy;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockAllotRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockQuery;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * VirtualWarehouseStockServiceImpl 虚拟仓库存操作Service实现
 */
@Service
public class VirtualWarehouseStockServiceImpl implements VirtualWarehouseStockService {
    private static final Logger log = LoggerFactory.getLogger(VirtualWarehouseStockServiceImpl.class);

    @Autowired
    private VirtualWarehouseStockServiceProxy vwStockProxy;

    /**
     * This method uses codes 5001 and 5002. Each later method takes the next odd code for an
     * unsuccessful reply and the following even one for an exception, ending at 5007 and 5008.
     */
    @Override
    public ResponseMsg<List<VirtualWarehouseStockDTO>> getVirtualWarehouseStockListWithPage(VirtualWarehouseStockQuery vwStockQuery) {
        ResponseMsg<List<VirtualWarehouseStockDTO>> responseMsg = null;
        try {
            // A null reply throws at isSuccess and is reported under the exception code, here
            // 5002; the same holds for the other three methods.
            responseMsg = vwStockProxy.getVirtualWarehouseStock(vwStockQuery);
            if (!responseMsg.isSuccess()) {
                log.error("getVirtualWarehouseStockListWithPage failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-5001", "查询虚拟仓库库存信息列表失败");
            }
        } catch (Exception e) {
            log.error("getVirtualWarehouseStockListWithPage exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-5002", "查询虚拟仓库库存列表异常", e);
        }
        // Returns the unsuccessful reply itself if publish does not throw, and null if the proxy
        // call threw.
        return responseMsg;
    }

    /**
     * Both codes are forwarded to the remote call unchanged, with no blank or null check first.
     */
    @Override
    public VirtualWarehouseStockDTO getVirtualWarehouseStockByVWCodeAndSkuCode(String virtualWarehouseCode, String skuCode) {
        VirtualWarehouseStockDTO result = null;
        try {
            ResponseMsg<VirtualWarehouseStockDTO> responseMsg = vwStockProxy.getByVirtualWarehouseCodeAndSkuCode(virtualWarehouseCode, skuCode);
            if (!responseMsg.isSuccess()) {
                log.error("getVirtualWarehouseStockByVWCodeAndSkuCode failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-5003", "查询虚拟仓库库存信息失败");
            }
            // Runs after the success check whether or not the reply succeeded, so if publish
            // returns, result is the reply's data either way.
            result = responseMsg.getData();
        } catch (Exception e) {
            log.error("getVirtualWarehouseStockByVWCodeAndSkuCode exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-5004", "查询虚拟仓库库存异常", e);
        }
        return result;
    }

    /**
     * Returns only the relation list from the reply, so the other fields of the ResponseMsg are
     * not passed on to the caller.
     */
    @Override
    public List<RealVirtualStockAllotRelationDTO> getAllotRelationByVirtualwarehouseCodeAndSkuCode(
            String virtualWarehouseCode, String skuCode) {
        List<RealVirtualStockAllotRelationDTO> result = null;
        try {
            ResponseMsg<List<RealVirtualStockAllotRelationDTO>> responseMsg = vwStockProxy
                    .getAllotRelationByVirtualWarehouseCodeAndSkuCode(virtualWarehouseCode, skuCode);
            if (!responseMsg.isSuccess()) {
                log.error("getAllotRelationByVirtualwarehouseCodeAndSkuCode failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-5005", "查询虚拟仓库分配信息列表失败");
            }
            result = responseMsg.getData();
        } catch (Exception e) {
            log.error("getAllotRelationByVirtualwarehouseCodeAndSkuCode exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-5006", "查询虚拟仓库分配信息列表异常", e);
        }
        return result;
    }

    /**
     * Like the stock list query, this keeps the whole ResponseMsg for the caller rather than
     * unwrapping its data.
     */
    @Override
    public ResponseMsg<List<VirtualWarehouseStockChangeRecordDTO>> getVirtualWarehouseStockChangeRecords(VirtualWarehouseStockChangeRecordQuery vwStockChangeRecordQuery) {
        ResponseMsg<List<VirtualWarehouseStockChangeRecordDTO>> responseMsg = null;
        try {
            responseMsg = vwStockProxy.getVirtualWarehouseStockChangeRecords(vwStockChangeRecordQuery);
            if (!responseMsg.isSuccess()) {
                log.error("getVirtualWarehouseStockChangeRecords failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-5007", "查询虚拟仓库库存变更列表失败");
            }
        } catch (Exception e) {
            log.error("getVirtualWarehouseStockChangeRecords exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-5008", "查询虚拟仓库库存变更列表异常", e);
        }
        return responseMsg;
    }
}
