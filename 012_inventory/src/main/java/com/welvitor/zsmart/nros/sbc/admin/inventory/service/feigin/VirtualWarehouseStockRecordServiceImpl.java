/*
 * Passes virtual-warehouse stock record queries from the admin layer to the remote inventory
 * service through an injected Feign proxy. Each method calls the proxy. If the reply is not
 * successful, it logs the serialized reply and publishes a coded error. If anything in the try
 * block throws, it publishes a second code with the cause. The paged list method hands back the
 * whole ResponseMsg, while the by-id method returns only its data.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.JsonUtil;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.VirtualWarehouseStockRecordService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin.proxy.VirtualWarehouseStockRecordServiceProxy;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockRecordQuery;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * VirtualWarehouseStockRecordServiceImpl 虚拟仓库存操作记录Service实现
 */
@Service
public class VirtualWarehouseStockRecordServiceImpl implements VirtualWarehouseStockRecordService {
    private static final Logger log = LoggerFactory.getLogger(VirtualWarehouseStockRecordServiceImpl.class);

    /**
     * Spring injects this proxy, so an instance built with new has none, and every call then ends
     * in the catch block.
     */
    @Autowired
    private VirtualWarehouseStockRecordServiceProxy vwStockRecordProxy;

    @Override
    public ResponseMsg<List<VirtualWarehouseStockRecordDTO>> getVirtualWarehouseStockRecordListWithPage(
            VirtualWarehouseStockRecordQuery vwStockRecordQuery) {
        ResponseMsg<List<VirtualWarehouseStockRecordDTO>> responseMsg = null;
        try {
            responseMsg = vwStockRecordProxy.getVirtualWarehouseStockRecords(vwStockRecordQuery);
            // A null reply makes this check throw, so it is reported under 5010 rather than 5009;
            // anything publish throws here is also caught by the catch below.
            if (!responseMsg.isSuccess()) {
                log.error("getVirtualWarehouseStockRecordListWithPage failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-5009", "查询虚拟仓库单据信息列表失败");
            }
        } catch (Exception e) {
            log.error("getVirtualWarehouseStockRecordListWithPage exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-5010", "查询虚拟仓库单据信息列表异常", e);
        }
        // If publish returns instead of throwing, the caller gets null after an exception, or the
        // unsuccessful ResponseMsg itself after a failed check.
        return responseMsg;
    }

    @Override
    public VirtualWarehouseStockRecordDTO getVirtualWarehouseStockRecordById(Long id) {
        VirtualWarehouseStockRecordDTO result = null;
        try {
            ResponseMsg<VirtualWarehouseStockRecordDTO> responseMsg = vwStockRecordProxy.getVirtualWarehouseStockRecord(id);
            if (!responseMsg.isSuccess()) {
                log.error("getVirtualWarehouseStockRecordById failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-5011", "查询虚拟仓库单据信息失败");
            }
            // This line runs after the success check whether or not the reply succeeded, so if
            // publish returns, result holds whatever data the unsuccessful reply carries.
            result = responseMsg.getData();
        } catch (Exception e) {
            log.error("getVirtualWarehouseStockRecordById exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-5012", "查询虚拟仓库单据信息异常", e);
        }
        return result;
    }
}
