/*
 * Fetches inventory reference lists (real and virtual warehouses, their types and statuses, stock
 * and front record types and statuses, channel sync and relation types, stock types and stock
 * change types) through one injected remote proxy. Each list method returns the proxy's response
 * object itself. Every list method follows the same pattern: call the matching proxy method; if
 * isSuccess() is false, log the serialized response and publish a failure code; if anything inside
 * the try raises an Exception, log it and publish a second code together with the cause. The two
 * map methods call getVirtualWarehouses and getRealWarehouses and turn the returned data into
 * code-to-name maps. No state is kept between calls beyond the injected proxy, so the methods can
 * be called in any order.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.JsonUtil;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.CommonDataService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin.proxy.CommonDataServiceProxy;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.CommonDataDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseQuery;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CommonDataServiceImpl implements CommonDataService {
    private static final Logger log = LoggerFactory.getLogger(CommonDataServiceImpl.class);

    /**
     * Field-injected by Spring. If an instance is built with new, this stays null, and every list
     * method then throws NullPointerException inside its try and takes its exception path.
     */
    @Autowired
    private CommonDataServiceProxy commonDataServiceProxy;

    /**
     * Passes the query to the proxy unchanged. responseMsg starts as null, so if the proxy call
     * throws and ExceptionHandler.publish returns normally, the caller receives null rather than a
     * response.
     */
    @Override
    public ResponseMsg<List<CommonDataDTO>> getRealWarehouses(RealWarehouseQuery query) {
        ResponseMsg<List<CommonDataDTO>> responseMsg = null;
        try {
            responseMsg = commonDataServiceProxy.getRealWarehouses(query);
            // A null response makes isSuccess() throw NullPointerException. The catch below then
            // handles it, so a null response goes to the 9020 path rather than the 9019 path.
            if (!responseMsg.isSuccess()){
                log.error("getRealWarehouses info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                // If publish returns normally, the unsuccessful response is still returned below.
                // If publish itself throws an Exception, the catch block receives that exception
                // too and publishes 9020 with it as the cause.
                ExceptionHandler.publish("NROS-SBC-INV-9019", "获取实体仓库列表失败");
            }
        } catch (Exception e) {
            log.error("getRealWarehouses info exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-9020", "获取实体仓库列表异常", e);
        }
        // Reached with the proxy response on success, and also after a failure or exception if
        // publish does not end the call.
        return responseMsg;
    }
    /**
     * No-argument lookup with the same control flow as getRealWarehouses. An unsuccessful response
     * publishes 9001, and an exception publishes 9002.
     */
    @Override
    public ResponseMsg<List<CommonDataDTO>> getRealWarehouseType() {
        ResponseMsg<List<CommonDataDTO>> responseMsg = null;
        try {
            responseMsg = commonDataServiceProxy.getRealWarehouseType();
            if (!responseMsg.isSuccess()){
                log.error("getRealWarehouseType info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-9001", "获取实体仓库类型列表失败");
            }
        } catch (Exception e) {
            log.error("getRealWarehouseType info exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-9002", "获取实体仓库类型列表异常", e);
        }
        return responseMsg;
    }

    /**
     * Same pattern for real warehouse statuses: 9003 when the response is unsuccessful, 9004 when
     * an exception occurs.
     */
    @Override
    public ResponseMsg<List<CommonDataDTO>> getRealWarehouseStatus() {
        ResponseMsg<List<CommonDataDTO>> responseMsg = null;
        try {
            responseMsg = commonDataServiceProxy.getRealWarehouseStatus();
            if (!responseMsg.isSuccess()){
                log.error("getRealWarehouseStatus info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-9003", "获取实体仓库状态信息失败");
            }
        } catch (Exception e) {
            log.error("getRealWarehouseStatus info exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-9004", "获取实体仓库状态信息异常", e);
        }
        return responseMsg;
    }

    /**
     * Stock record types of real warehouses follow the shared pattern with codes 9005 and 9006.
     * The whole response is serialized into the log line before publishing.
     */
    @Override
    public ResponseMsg<List<CommonDataDTO>> getRealWarehouseStockRecordType() {
        ResponseMsg<List<CommonDataDTO>> responseMsg = null;
        try {
            responseMsg = commonDataServiceProxy.getRealWarehouseStockRecordType();
            if (!responseMsg.isSuccess()){
                log.error("getRealWarehouseStockRecordType info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-9005", "获取实体仓库库存单据信息失败");
            }
        } catch (Exception e) {
            log.error("getRealWarehouseStockRecordType info exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-9006", "获取实体仓库库存单据信息异常", e);
        }
        return responseMsg;
    }

    /**
     * Stock record statuses of real warehouses use code 9027 for an unsuccessful response and 9028
     * for an exception.
     */
    @Override
    public ResponseMsg<List<CommonDataDTO>> getRealWarehouseStockRecordStatus() {
        ResponseMsg<List<CommonDataDTO>> responseMsg = null;
        try {
            responseMsg = commonDataServiceProxy.getRealWarehouseStockRecordStatus();
            if (!responseMsg.isSuccess()){
                log.error("getRealWarehouseStockRecordStatus info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-9027", "获取实体仓库库存单据状态信息失败");
            }
        } catch (Exception e) {
            log.error("getRealWarehouseStockRecordStatus info exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-9028", "获取实体仓库库存单据状态信息异常", e);
        }
        return responseMsg;
    }

    /**
     * Front record subtypes use codes 9032 and 9033. Apart from the proxy method and those codes,
     * the flow matches the other lookups.
     */
    @Override
    public ResponseMsg<List<CommonDataDTO>> getRealWarehouseFrontRecordSubType() {
        ResponseMsg<List<CommonDataDTO>> responseMsg = null;
        try {
            responseMsg = commonDataServiceProxy.getRealWarehouseFrontRecordSubType();
            if (!responseMsg.isSuccess()){
                log.error("getRealWarehouseStockRecordStatus info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-9032", "获取实体仓库前置单据信息失败");
            }
        } catch (Exception e) {
            log.error("getRealWarehouseStockRecordStatus info exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-9033", "获取实体仓库前置单据信息异常", e);
        }
        return responseMsg;
    }

    /**
     * Front record types use codes 9007 and 9008. A null proxy result reaches 9008 through the
     * NullPointerException raised by isSuccess().
     */
    @Override
    public ResponseMsg<List<CommonDataDTO>> getRealWarehouseFrontRecordType() {
        ResponseMsg<List<CommonDataDTO>> responseMsg = null;
        try {
            responseMsg = commonDataServiceProxy.getRealWarehouseFrontRecordType();
            if (!responseMsg.isSuccess()){
                log.error("getRealWarehouseFrontRecordType info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-9007", "获取实体仓库前置单据信息失败");
            }
        } catch (Exception e) {
            log.error("getRealWarehouseFrontRecordType info exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-9008", "获取实体仓库前置单据信息异常", e);
        }
        return responseMsg;
    }

    /**
     * Front record statuses use code 9028 for an unsuccessful response and 9029 for an exception.
     */
    @Override
    public ResponseMsg<List<CommonDataDTO>> getRealWarehouseFrontRecordStatus() {
        ResponseMsg<List<CommonDataDTO>> responseMsg = null;
        try {
            responseMsg = commonDataServiceProxy.getRealWarehouseFrontRecordStatus();
            if (!responseMsg.isSuccess()){
                log.error("getRealWarehouseFrontRecordStatus info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-9028", "获取实体仓库前置单据状态信息失败");
            }
        } catch (Exception e) {
            log.error("getRealWarehouseFrontRecordStatus info exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-9029", "获取实体仓库前置单据状态信息异常", e);
        }
        return responseMsg;
    }

    /**
     * Virtual warehouse counterpart of getRealWarehouses: the query goes to the proxy unchanged,
     * with 9021 for an unsuccessful response and 9022 for an exception. getVirtualWarehouseMaps
     * depends on this method, so any change to its return value affects that map too.
     */
    @Override
    public ResponseMsg<List<CommonDataDTO>> getVirtualWarehouses(VirtualWarehouseQuery query) {
        ResponseMsg<List<CommonDataDTO>> responseMsg = null;
        try {
            responseMsg = commonDataServiceProxy.getVirtualWarehouses(query);
            if (!responseMsg.isSuccess()){
                log.error("getVirtualWarehouses info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-9021", "获取虚拟仓库列表失败");
            }
        } catch (Exception e) {
            log.error("getVirtualWarehouses info exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-9022", "获取虚拟仓库列表异常", e);
        }
        return responseMsg;
    }

    /**
     * Virtual warehouse statuses use codes 9025 and 9026. Each failure path logs first and then
     * publishes, so the log entry exists even if publish ends the call.
     */
    @Override
    public ResponseMsg<List<CommonDataDTO>> getVirtualWarehouseStatus() {
        ResponseMsg<List<CommonDataDTO>> responseMsg = null;
        try {
            responseMsg = commonDataServiceProxy.getVirtualWarehouseStatus();
            if (!responseMsg.isSuccess()){
                log.error("getRealWarehouses info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-9025", "获取虚拟仓库状态列表失败");
            }
        } catch (Exception e) {
            log.error("getRealWarehouses info exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-9026", "获取虚拟仓库状态列表一场", e);
        }
        return responseMsg;
    }

    /**
     * Virtual warehouse types use code 9023 for an unsuccessful response and 9024 for an
     * exception.
     */
    @Override
    public ResponseMsg<List<CommonDataDTO>> getVirtualWarehouseTypes() {
        ResponseMsg<List<CommonDataDTO>> responseMsg = null;
        try {
            responseMsg = commonDataServiceProxy.getVirtualWarehouseTypes();
            if (!responseMsg.isSuccess()){
                log.error("getRealWarehouses info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-9023", "获取虚拟仓库类型列表失败");
            }
        } catch (Exception e) {
            log.error("getRealWarehouses info exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-9024", "获取虚拟仓库类型列表异常", e);
        }
        return responseMsg;
    }

    /**
     * Record types of virtual warehouses use codes 9009 and 9010.
     */
    @Override
    public ResponseMsg<List<CommonDataDTO>> getVirtualWarehouseRecordType() {
        ResponseMsg<List<CommonDataDTO>> responseMsg = null;
        try {
            responseMsg = commonDataServiceProxy.getVirtualWarehouseRecordType();
            if (!responseMsg.isSuccess()){
                log.error("getVirtualWarehouseRecordType info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-9009", "获取虚拟仓库库存单据类型信息失败");
            }
        } catch (Exception e) {
            log.error("getVirtualWarehouseRecordType info exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-9010", "获取虚拟仓库库存单据类型信息异常", e);
        }
        return responseMsg;
    }

    /**
     * Record statuses of virtual warehouses use codes 9030 and 9031. The proxy method is the only
     * call made, and its result is not altered.
     */
    @Override
    public ResponseMsg<List<CommonDataDTO>> getVirtualWarehouseRecordStatus() {
        ResponseMsg<List<CommonDataDTO>> responseMsg = null;
        try {
            responseMsg = commonDataServiceProxy.getVirtualWarehouseRecordStatus();
            if (!responseMsg.isSuccess()){
                log.error("getVirtualWarehouseRecordType info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-9030", "获取虚拟仓库库存单据状态信息失败");
            }
        } catch (Exception e) {
            log.error("getVirtualWarehouseRecordType info exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-9031", "获取虚拟仓库库存单据状态信息异常", e);
        }
        return responseMsg;
    }

    /**
     * Synchronization strategies between virtual warehouses and channels use codes 9011 and 9012.
     */
    @Override
    public ResponseMsg<List<CommonDataDTO>> getVirtualChannelSyncType() {
        ResponseMsg<List<CommonDataDTO>> responseMsg = null;
        try {
            responseMsg = commonDataServiceProxy.getVirtualChannelSyncType();
            if (!responseMsg.isSuccess()){
                log.error("getVirtualChannelSyncType info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-9011", "获取虚仓与渠道同步策略信息失败");
            }
        } catch (Exception e) {
            log.error("getVirtualChannelSyncType info exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-9012", "获取虚仓与渠道同步策略信息异常", e);
        }
        return responseMsg;
    }

    /**
     * Allocation relations between virtual warehouses and channels use codes 9013 and 9014.
     */
    @Override
    public ResponseMsg<List<CommonDataDTO>> getVirtualChannelRelationType() {
        ResponseMsg<List<CommonDataDTO>> responseMsg = null;
        try {
            responseMsg = commonDataServiceProxy.getVirtualChannelRelationType();
            if (!responseMsg.isSuccess()){
                log.error("getVirtualChannelRelationType info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-9013", "获取虚仓与渠道分配关系信息失败");
            }
        } catch (Exception e) {
            log.error("getVirtualChannelRelationType info exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-9014", "获取虚仓与渠道分配关系信息异常", e);
        }
        return responseMsg;
    }

    /**
     * Stock types use code 9015 for an unsuccessful response and 9016 for an exception.
     */
    @Override
    public ResponseMsg<List<CommonDataDTO>> getStockTypes() {
        ResponseMsg<List<CommonDataDTO>> responseMsg = null;
        try {
            responseMsg = commonDataServiceProxy.getStockTypes();
            if (!responseMsg.isSuccess()){
                log.error("getStockTypes info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-9015", "获取库存类型信息失败");
            }
        } catch (Exception e) {
            log.error("getStockTypes info exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-9016", "获取库存类型信息异常", e);
        }
        return responseMsg;
    }
    /**
     * Stock change types use codes 9017 and 9018, the last pair in the no-argument group.
     */
    @Override
    public ResponseMsg<List<CommonDataDTO>> getStockChangeTypes() {
        ResponseMsg<List<CommonDataDTO>> responseMsg = null;
        try {
            responseMsg = commonDataServiceProxy.getStockChangeTypes();
            if (!responseMsg.isSuccess()){
                log.error("getStockChangeTypes info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-9017", "获取库存变更类型信息失败");
            }
        } catch (Exception e) {
            log.error("getStockChangeTypes info exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-9018", "获取库存变更类型信息异常", e);
        }
        return responseMsg;
    }

    /**
     * Builds a code-to-name map from getVirtualWarehouses, so that method's logging and publishing
     * happen before any mapping. The result is null, not an empty map, when the response or its
     * data is null. An empty data list gives an empty map.
     */
    @Override
    public Map<String, String> getVirtualWarehouseMaps(VirtualWarehouseQuery query) {
        Map<String, String> virtualWarehouseMaps = null;
        ResponseMsg virtualWarehouses = this.getVirtualWarehouses(query);
        // The response is held as a raw ResponseMsg, so getData() returns Object and the cast
        // below is unchecked. Data of another element type would only fail when the stream reads
        // it.
        if (null != virtualWarehouses && null != virtualWarehouses.getData()) {
            List<CommonDataDTO> datas = (List<CommonDataDTO>) virtualWarehouses.getData();
            // On duplicate codes the merge function keeps the later entry: data [{code A, name x},
            // {code A, name y}] yields {A=y}. Collectors.toMap rejects null values, so an element
            // with a null name throws NullPointerException here, outside any try block; a null
            // element does the same through getCode.
            virtualWarehouseMaps = datas.stream().collect(Collectors.toMap(CommonDataDTO::getCode,CommonDataDTO::getName,(o1,o2) -> o2));
        }

        return virtualWarehouseMaps;
    }

    /**
     * Real warehouse counterpart of getVirtualWarehouseMaps. It takes a RealWarehouseQuery, goes
     * through getRealWarehouses, and returns null when there is no response or no data.
     */
    @Override
    public Map<String, String> getRealWarehouseMaps(RealWarehouseQuery query) {
        Map<String, String> realWarehouseMaps = null;
        ResponseMsg realWarehouses = this.getRealWarehouses(query);
        if (null != realWarehouses && null != realWarehouses.getData()) {
            List<CommonDataDTO> datas = (List<CommonDataDTO>) realWarehouses.getData();
            // The same last-wins rule applies: if two real warehouses share a code, the map keeps
            // the name from the one later in the list.
            realWarehouseMaps = datas.stream().collect(Collectors.toMap(CommonDataDTO::getCode,CommonDataDTO::getName,(o1,o2) -> o2));
        }

        return realWarehouseMaps;
    }
}
