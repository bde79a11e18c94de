/*
 * Wraps a remote proxy for the sync links between real and virtual warehouse stock, with each
 * method forwarding its argument to the matching proxy call and checking the returned ResponseMsg.
 * A response whose isSuccess is false is logged as JSON and reported through
 * ExceptionHandler.publish with a failure code. Any Exception raised in the try block is logged
 * and reported with a second, exception code. The methods share only the injected proxy and the
 * logger, keep no state between calls and need no call order.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.JsonUtil;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.RealVirtualStockSyncRelationService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin.proxy.RealVirtualStockSyncRelationServiceProxy;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealVirtualStockSyncRelationParam;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RealVirtualStockRelationServiceImpl implements RealVirtualStockSyncRelationService {

    private static final Logger log = LoggerFactory
            .getLogger(RealVirtualStockRelationServiceImpl.class);

    /**
     * Injected by Spring; every method sends its remote call through this proxy.
     */
    @Autowired
    private RealVirtualStockSyncRelationServiceProxy rvStockSyncRelationProxy;

    @Override
    public Integer addRealVirtualStockSyncRelation(List<RealVirtualStockSyncRelationParam> params) {
        // Stays null if the proxy call throws and publish then returns normally, so callers can
        // receive null.
        Integer result = null;
        try {
            ResponseMsg<Integer> responseMsg = rvStockSyncRelationProxy.addRealVirtualStockSyncRelation(params);
            if (!responseMsg.isSuccess()) {
                log.error("addRealVirtualStockSyncRelation info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                // If publish throws an Exception here, the catch below catches it too and
                // publishes again under NROS-SBC-INV-1015.
                ExceptionHandler.publish("NROS-SBC-INV-1014",
                        "\u65b0\u589e\u5b9e\u4f53\u4ed3\u5e93\u4e0e\u865a\u62df\u4ed3\u5e93\u5173\u8054\u5173\u7cfb\u5931\u8d25");

            }
            // Reached after a failed response only when publish returns without throwing, in which
            // case the data of that failed response is still returned.
            result = responseMsg.getData();
        } catch (Exception e) {
            // Also covers a null responseMsg, whose isSuccess call raises a NullPointerException.
            log.error("addRealVirtualStockSyncRelation info exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-1015",
                    "\u65b0\u589e\u5b9e\u4f53\u4ed3\u5e93\u4e0e\u865a\u62df\u4ed3\u5e93\u5173\u8054\u5173\u7cfb\u5f02\u5e38", e);
        }
        return result;
    }

    @Override
    public String updateRealVirtualStockSyncRelation(List<RealVirtualStockSyncRelationParam> params) {
        String result = null;
        try {
            ResponseMsg<String> responseMsg = rvStockSyncRelationProxy.updateRealVirtualStockSyncRelation(params);
            // Same pattern as the add method, with codes 1016 for a failed response and 1017 for
            // an exception.
            if (!responseMsg.isSuccess()) {
                log.error("updateRealVirtualStockSyncRelation info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-1016",
                        "\u4fee\u6539\u5b9e\u4f53\u4ed3\u5e93\u4e0e\u865a\u62df\u4ed3\u5e93\u5173\u8054\u5173\u7cfb\u5931\u8d25");

            }
            // As in the add method, a failed response still yields its data if publish returns
            // normally.
            result = responseMsg.getData();
        } catch (Exception e) {
            log.error("updateRealVirtualStockSyncRelation info exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-1017",
                    "\u4fee\u6539\u5b9e\u4f53\u4ed3\u5e93\u4e0e\u865a\u62df\u4ed3\u5e93\u5173\u8054\u5173\u7cfb\u5f02\u5e38", e);
        }
        return result;
    }

    @Override
    public ResponseMsg<List<RealVirtualStockSyncRelationDTO>> getRecordByRealWarehouseCode(String realWarehouseCode) {
        // Unlike add and update, the two query methods return the whole ResponseMsg, so callers
        // get the success flag together with the list.
        ResponseMsg<List<RealVirtualStockSyncRelationDTO>> result = null;
        try {
            result = rvStockSyncRelationProxy.getRealwarehouseSyncRelation(realWarehouseCode);
            // A null result raises a NullPointerException here and is reported by the catch branch
            // under NROS-SBC-INV-1019.
            if (!result.isSuccess()) {
                log.error("getRecordByRealWarehouseCode failed:{}", JsonUtil.bean2JsonStr(result));
                ExceptionHandler.publish("NROS-SBC-INV-1018",
                        "\u901a\u8fc7\u5b9e\u4f53\u4ed3\u5e93\u7f16\u7801\u67e5\u8be2\u5e93\u5b58\u540c\u6b65\u5173\u8054\u5173\u7cfb\u5931\u8d25");
            }
        } catch (Exception e) {
            log.error("getRecordByRealWarehouseCode exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-1019",
                    "\u901a\u8fc7\u5b9e\u4f53\u4ed3\u5e93\u7f16\u7801\u67e5\u8be2\u5e93\u5b58\u540c\u6b65\u5173\u8054\u5173\u7cfb\u5f02\u5e38", e);
        }
        // Holds the proxy's response even when it failed, or null if the proxy call threw.
        return result;
    }

    @Override
    public ResponseMsg<List<RealVirtualStockSyncRelationDTO>> getRecordByVirtualWarehouseCode(String virtualWarehouseCode) {
        ResponseMsg<List<RealVirtualStockSyncRelationDTO>> result = null;
        try {
            result = rvStockSyncRelationProxy.getVirtualRealSyncRelation(virtualWarehouseCode);
            // Same checks as the real-warehouse query, but reported under NROS-SBC-INV-2012 and
            // 2013.
            if (!result.isSuccess()) {
                log.error("getRecordByVirtualWarehouseCode failed:{}", JsonUtil.bean2JsonStr(result));
                ExceptionHandler.publish("NROS-SBC-INV-2012",
                        "\u901a\u8fc7\u865a\u62df\u4ed3\u5e93\u7f16\u7801\u67e5\u8be2\u5e93\u5b58\u540c\u6b65\u5173\u8054\u5173\u7cfb\u5931\u8d25");
            }
        } catch (Exception e) {
            log.error("getRecordByVirtualWarehouseCode exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-2013",
                    "\u901a\u8fc7\u865a\u62df\u4ed3\u5e93\u7f16\u7801\u67e5\u8be2\u5e93\u5b58\u540c\u6b65\u5173\u8054\u5173\u7cfb\u5f02\u5e38", e);
        }
        // Holds the proxy's response even when it failed, or null if the proxy call threw.
        return result;
    }

}
