/*
 * Forwards real-warehouse stock record operations to the injected
 * RealWarehouseStockRecordServiceProxy. These cover paged listing, creating purchase, sale and
 * return records, lookup by code, the check and confirm steps, shipment notice, detail export and
 * import, and record update. Most methods log their input at debug level and then call the proxy.
 * On an unsuccessful ResponseMsg they log the reply and pass an NROS-SBC-INV-80xx code to
 * ExceptionHandler.publish, using the next code for exceptions. Export and import never call
 * publish and instead return a failure ResponseMsg built in their catch blocks. The class holds no
 * state beyond the logger and the proxy.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin;

import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.JsonUtil;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.RealWarehouseStockRecordService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin.proxy.RealWarehouseStockRecordServiceProxy;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDetailExportDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RecordOpeParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockRecordQuery;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class RealWarehouseStockRecordServiceImpl implements RealWarehouseStockRecordService {

    private static final Logger log = LoggerFactory.getLogger(RealWarehouseStockRecordServiceImpl.class);

    @Autowired
    private RealWarehouseStockRecordServiceProxy rwStockRecordProxy;


    @Override
    public ResponseMsg<List<RealWarehouseStockRecordDTO>> getStockRecordListWithPage(RealWarehouseStockRecordQuery query) {
        // The query is serialised to JSON even when debug logging is off, because the argument is
        // built before log.debug runs.
        log.debug("Begin getStockRecordListWithPage:{}", JsonUtil.bean2JsonStr(query));
        // The whole reply envelope is returned, not just its list; a failed reply uses 8001 and an
        // exception uses 8002.
        ResponseMsg<List<RealWarehouseStockRecordDTO>> responseMsg = null;
        try {
            responseMsg = rwStockRecordProxy.getRealWarehouseStockRecords(query);
            // A null reply throws NullPointerException on isSuccess, so it is reported under 8002
            // and null is returned.
            if (!responseMsg.isSuccess()) {
                log.error("getStockRecordListWithPage failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-8001", "分页查询实体库存单据列表失败");
            }
        } catch (Exception e) {
            log.error("getStockRecordListWithPage exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-8002", "分页查询实体库存单据列表异常", e);
        }
        return responseMsg;
    }

    @Override
    public String addRetailPurchaseRecord(RealWarehouseStockRecordParam param) {
        log.debug("Begin addRetailPurchaseRecord:{}", JsonUtil.bean2JsonStr(param));
        String result = null;
        try {
            // Codes 8003 and 8004 apply. The returned String is the reply's data, or null if the
            // catch path runs and publish returns normally.
            ResponseMsg<String> responseMsg = rwStockRecordProxy.addRetailPurchaseRecord(param);
            if (!responseMsg.isSuccess()) {
                log.error("addRetailPurchaseRecord failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-8003", "新增门店采购入库单失败");
            }
            result = responseMsg.getData();
        } catch (Exception e) {
            log.error("addRetailPurchaseRecord exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-8004", "新增门店采购入库单异常", e);
        }
        return result;
    }

    @Override
    public String addDetailSaleRecord(RealWarehouseStockRecordParam param) {
        log.debug("Begin addDetailSaleRecord:{}", JsonUtil.bean2JsonStr(param));
        String result = null;
        try {
            // Same flow as the purchase record, with codes 8005 and 8006.
            ResponseMsg<String> responseMsg = rwStockRecordProxy.addDetailSaleRecord(param);
            if (!responseMsg.isSuccess()) {
                log.error("addDetailSaleRecord failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-8005", "新增门店零售出库单失败");
            }
            result = responseMsg.getData();
        } catch (Exception e) {
            log.error("addDetailSaleRecord exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-8006", "新增门店零售出库单异常", e);
        }
        return result;
    }

    @Override
    public String addDetailReverseRecord(RealWarehouseStockRecordParam param) {
        log.debug("Begin addDetailReverseRecord:{}", JsonUtil.bean2JsonStr(param));
        String result = null;
        try {
            // Same flow for the return record, with codes 8007 and 8008.
            ResponseMsg<String> responseMsg = rwStockRecordProxy.addDetailReverseRecord(param);
            if (!responseMsg.isSuccess()) {
                log.error("addDetailReverseRecord failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-8007", "新增零售退货入库单失败");
            }
            result = responseMsg.getData();
        } catch (Exception e) {
            log.error("addDetailReverseRecord exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-8008", "新增零售退货入库单异常", e);
        }
        return result;
    }

    @Override
    public RealWarehouseStockRecordDTO getRealWarehouseStockRecordByRecordCode(String realWarehouseStockRecordCode) {
        log.debug("Begin getRealWarehouseStockRecordByRecordCode:{}", JsonUtil.bean2JsonStr(realWarehouseStockRecordCode));
        RealWarehouseStockRecordDTO realWarehouseStockRecordDTO = null;
        try {
            // Lookup by record code uses 8009 for a failed reply and 8010 for an exception, and a
            // successful reply with null data yields null.
            ResponseMsg<RealWarehouseStockRecordDTO> responseMsg = rwStockRecordProxy.getRealWarehouseStockRecord(realWarehouseStockRecordCode);
            if (!responseMsg.isSuccess()) {
                log.error("getRealWarehouseStockRecordByRecordCode failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-8009", "获取单据信息失败");
            }
            realWarehouseStockRecordDTO = responseMsg.getData();
        } catch (Exception e) {
            log.error("getRealWarehouseStockRecordByRecordCode exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-8010", "获取单据信息异常", e);
        }
        return realWarehouseStockRecordDTO;
    }

    @Override
    public String realWarehouseRecordCheckHandle(RecordOpeParam recordOpeParam) {
        log.debug("Begin realWarehouseRecordCheckHandle:{}", JsonUtil.bean2JsonStr(recordOpeParam));
        String result = null;
        try {
            // Sends the check step with codes 8011 and 8012; the String from the reply is returned
            // as it stands.
            ResponseMsg<String> responseMsg = rwStockRecordProxy.realWarehouseRecordCheckHandle(recordOpeParam);
            if (!responseMsg.isSuccess()) {
                log.error("realWarehouseRecordCheckHandle failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-8011", "单据审核操作失败");
            }
            result = responseMsg.getData();
        } catch (Exception e) {
            log.error("realWarehouseRecordCheckHandle exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-8012", "单据审核操作异常", e);
        }
        return result;
    }

    @Override
    public String realWarehouseRecordSureHandle(RecordOpeParam recordOpeParam) {
        log.debug("Begin realWarehouseRecordSureHandle:{}", JsonUtil.bean2JsonStr(recordOpeParam));
        String result = null;
        try {
            // Sends the confirm step with codes 8013 and 8014, using the same unwrap-or-null flow
            // as the check step.
            ResponseMsg<String> responseMsg = rwStockRecordProxy.realWarehouseRecordSureHandle(recordOpeParam);
            if (!responseMsg.isSuccess()) {
                log.error("realWarehouseRecordSureHandle failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-8013", "单据确认操作失败");
            }
            result = responseMsg.getData();
        } catch (Exception e) {
            log.error("realWarehouseRecordSureHandle exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-8014", "单据确认操作异常", e);
        }
        return result;
    }

    @Override
    public ResponseMsg shipmentNotify(String outRecordCode, List<String> shipmentNoList) {
        // Only the record code is logged at debug level; the shipment number list goes to the
        // proxy without being logged.
        log.debug("Begin shipmentNotify:{}", JsonUtil.bean2JsonStr(outRecordCode));
        // A raw ResponseMsg is used, so callers receive the whole envelope with untyped data; the
        // codes are 8015 and 8016.
        ResponseMsg responseMsg = null;
        try {
            responseMsg = rwStockRecordProxy.shipmentNotify(outRecordCode, shipmentNoList);
            if (!responseMsg.isSuccess()) {
                log.error("shipmentNotify failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-8015", "单据确认操作失败");
            }
        } catch (Exception e) {
            log.error("shipmentNotify exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-8016", "单据确认操作异常", e);
        }
        return responseMsg;
    }

    @Override
    public ResponseMsg<List<RealWarehouseStockRecordDetailExportDTO>> exportRecordDetails(RealWarehouseStockRecordQuery realWarehouseStockRecord) {
        try {
            ResponseMsg<List<RealWarehouseStockRecordDetailExportDTO>> rsg = rwStockRecordProxy.exportRecordDetails(realWarehouseStockRecord);
            // A null reply from the proxy is returned as null, with no failure message built for
            // it.
            if (null == rsg){
               return null;
            }
            return rsg;
        } catch (BusiException e) {
            log.error(e.getMessage());
            // Only the message is logged, not the stack trace, and the failure is returned rather
            // than published, so callers must check isSuccess on the result.
            return ResponseMsg.buildFail("","导出失败,"+e.getMessage());
        }catch (Exception e) {
            log.error(e.getMessage());
            return ResponseMsg.buildFail("","导出失败");
        }
    }

    @Override
    public ResponseMsg importRecordDetails(MultipartFile file) {
        try {
            // The file goes to the proxy unchanged, and its reply is returned whether or not it
            // succeeded. Only an exception becomes a failure ResponseMsg.
            return rwStockRecordProxy.importRecordDetails(file);
        } catch (Exception e) {
            log.error(e.getMessage());
            return ResponseMsg.buildFail("","导入失败");
        }
    }

    @Override
    public Integer updateRealWarehouseStockAndDetail(RealWarehouseStockRecordParam realWarehouseStockRecordParam) {
        // Starts at 0 rather than null, so the catch path yields 0 if publish returns normally.
        Integer updateResult = 0;
        try{
            ResponseMsg<Integer> responseMsg = rwStockRecordProxy.updateRealWarehouseStockRecordWithDetail(realWarehouseStockRecordParam);
            // A failed reply is published under 8017, and an exception is published under 8018.
            if(!responseMsg.isSuccess()){
                log.error("shipmentNotify failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-8017", "物流操作失败");
            }
            // The reply's data replaces the initial 0, and it may be null if the reply carries
            // none.
            updateResult = responseMsg.getData();
        }catch (Exception e){
            log.error(e.getMessage());
            ExceptionHandler.publish("NROS-SBC-INV-8018", "物流操作异常", e);
        }
        return updateResult;
    }
}
