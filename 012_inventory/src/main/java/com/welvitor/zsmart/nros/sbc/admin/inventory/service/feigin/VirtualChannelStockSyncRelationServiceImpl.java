/*
 * Adapts a remote proxy for virtual warehouse to channel stock sync relations to the
 * VirtualChannelStockSyncRelationService interface. Each method logs its input as JSON at debug
 * level, makes one proxy call and checks the ResponseMsg success flag. A failed response is logged
 * and handed to ExceptionHandler.publish with one code, and any exception thrown in the try block
 * is logged and published with the next code (-11001/-11002 up to -11007/-11008). The injected
 * proxy is the only shared state, so the methods need no call order.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.JsonUtil;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.VirtualChannelStockSyncRelationService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin.proxy.VirtualChannelStockSyncRelationProxy;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualChannelStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualChannelStockSyncRelationParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualChannelStockSyncRelationQuery;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VirtualChannelStockSyncRelationServiceImpl implements VirtualChannelStockSyncRelationService {

    private static final Logger log = LoggerFactory.getLogger(VirtualChannelStockSyncRelationServiceImpl.class);

    @Autowired
    private VirtualChannelStockSyncRelationProxy virtualChannelStockSyncRelationProxy;

    @Override
    public ResponseMsg<List<VirtualChannelStockSyncRelationDTO>> getSyncRelation(VirtualChannelStockSyncRelationQuery virtualChannelStockSyncRelationQuery) {

        // Starts null and is returned as null only if the proxy call never assigns it.
        ResponseMsg<List<VirtualChannelStockSyncRelationDTO>> responseMsg = null;
        log.debug("Begin getSyncRelation:{}", JsonUtil.bean2JsonStr(virtualChannelStockSyncRelationQuery));
        try {
            responseMsg = virtualChannelStockSyncRelationProxy.getVirtualChannelStockSyncRelationsByPage(virtualChannelStockSyncRelationQuery);
            // A failed response is published as -11001, while an exception thrown inside the try,
            // including from this check, is published as -11002 below.
            if (!responseMsg.isSuccess()) {
                log.error("getSyncRelation failed:{}",JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("-11001","查询虚仓和渠道库存同步关系失败");
            }
        } catch (Exception e) {
            log.error("getSyncRelation exception:{}",e);
            ExceptionHandler.publish("-11002","查询虚仓和渠道库存同步关系异常", e);
        }
        return responseMsg;
    }

    @Override
    public Integer addSyncRelation(VirtualChannelStockSyncRelationParam param) {
        log.debug("Begin addSyncRelation:{}",JsonUtil.bean2JsonStr(param));
        // Stays null unless the proxy call and the success check both complete and getData is
        // reached.
        Integer result = null;
        try {
            ResponseMsg<Integer>  responseMsg = virtualChannelStockSyncRelationProxy.addVirtualChannelStockSyncRelation(param);
            if (!responseMsg.isSuccess()) {
                log.error("addSyncRelation failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("-11003","新增虚仓和渠道库存同步关系失败");
            }
            // Read only after the success check, so it runs when the response succeeded or when
            // publish at -11003 returned without throwing.
            result = responseMsg.getData();
        } catch (Exception e) {
            log.error("addSyncRelation exception:{}", e);
            ExceptionHandler.publish("-11004","新增虚仓和渠道库存同步关系异常", e);
        }
        return result;
    }

    @Override
    public Integer modifySyncRelation(VirtualChannelStockSyncRelationParam param) {
        log.debug("Begin modifySyncRelation:{}",JsonUtil.bean2JsonStr(param));
        Integer result = null ;
        try {
            ResponseMsg<Integer> responseMsg = virtualChannelStockSyncRelationProxy.updateVirtualChannelStockSyncRelation(param);
            if (!responseMsg.isSuccess()) {
                log.error("modifySyncRelation failed:{}",JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("-11005","修改虚仓和渠道库存同步关系失败");
            }
            result = responseMsg.getData();
        } catch (Exception e) {
            log.error("modifySyncRelation exception:{}",e);
            ExceptionHandler.publish("-11006","修改虚仓和渠道库存同步关系异常", e);
        }
        return result;
    }

    @Override
    public Integer disableVirtualChannelStockSyncRelation(VirtualChannelStockSyncRelationParam virtualChannelStockSyncRelation) {
        log.debug("Begin disableVirtualChannelStockSyncRelation:{}", JsonUtil.bean2JsonStr(virtualChannelStockSyncRelation));
        Integer result = null ;
        try {
            ResponseMsg<Integer> responseMsg = virtualChannelStockSyncRelationProxy.disableVirtualChannelStockSyncRelation(virtualChannelStockSyncRelation);
            if (!responseMsg.isSuccess()) {
                // These log lines carry the modifySyncRelation label, so codes -11007 and -11008
                // are what tell this path apart from modifySyncRelation's -11005 and -11006.
                log.error("modifySyncRelation failed:{}",JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("-11007","停用或启用渠道规则失败");
            }
            result = responseMsg.getData();
        } catch (Exception e) {
            log.error("modifySyncRelation exception:{}",e);
            ExceptionHandler.publish("-11008","停用或启用渠道规则异常", e);
        }
        return result;
    }
}
