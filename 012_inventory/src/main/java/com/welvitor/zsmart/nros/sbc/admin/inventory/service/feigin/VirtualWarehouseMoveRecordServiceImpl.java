/*
 * Adapts a remote proxy for virtual warehouse move records to the
 * VirtualWarehouseMoveRecordService interface: add, update, delete, handle and paged listing. Each
 * method makes one proxy call, checks the ResponseMsg success flag, and on failure logs the
 * response as JSON and calls ExceptionHandler.publish with an odd code from NROS-SBC-INV-7101 to
 * 7109. Any exception in the try block is logged and published with the following even code.
 * Unlike the sync relation adapter, no method logs its input. The injected proxy is the only
 * shared state.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.JsonUtil;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.VirtualWarehouseMoveRecordService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin.proxy.VirtualWarehouseMoveRecordServiceProxy;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseMoveRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseMoveRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseMoveRecordQuery;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VirtualWarehouseMoveRecordServiceImpl implements VirtualWarehouseMoveRecordService {

    private static final Logger log = LoggerFactory.getLogger(VirtualWarehouseMoveRecordServiceImpl.class);

    @Autowired
    private VirtualWarehouseMoveRecordServiceProxy virtualWarehouseMoveRecordServiceProxy;

    @Override
    public Integer addVirtualWarehouseMoveRecord(VirtualWarehouseMoveRecordParam recordParam) {
        Integer result = null;
        try {
            ResponseMsg<Integer> responseMsg = virtualWarehouseMoveRecordServiceProxy.addVirtualWarehouseMoveRecord(recordParam);
            if (!responseMsg.isSuccess()) {
                log.error("addVirtualWarehouseMoveReocrd failed:{}",JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-7101","新增虚仓移库单记录失败");
            }
            // getData runs only after the success check, so it is reached when the response
            // succeeded or when publish at 7101 returned without throwing.
            result = responseMsg.getData();
        } catch (Exception e) {
            log.error("addVirtualWarehouseMoveRecord exception:{}",e);
            ExceptionHandler.publish("NROS-SBC-INV-7102","新增虚仓移库单记录异常", e);
        }
        return result;
    }

    @Override
    public Integer updateVirtualWarehouseMoveRecord(VirtualWarehouseMoveRecordParam recordParam) {
        Integer result = null;
        try {
            ResponseMsg<Integer> responseMsg = virtualWarehouseMoveRecordServiceProxy.updateVirtualWarehouseMoveRecord(recordParam);
            if (!responseMsg.isSuccess()) {
                log.error("updateVirtualWarehouseMoveRecord failed:{}",JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-7103","修改虚仓移库单记录失败");
            }
            result = responseMsg.getData();
        } catch (Exception e) {
            log.error("updateVirtualWarehouseMoveRecord exception:{}",e);
            ExceptionHandler.publish("NROS-SBC-INV-7104","修改虚仓移库单记录异常", e);
        }
        return result;
    }

    @Override
    public Integer deleteVirtualWarehouseMoveReocrd(Long id) {
        Integer result = null;
        try {
            ResponseMsg<Integer> responseMsg = virtualWarehouseMoveRecordServiceProxy.deleteVirtualWarehouseMoveRecord(id);
            if (!responseMsg.isSuccess()) {
                log.error("deleteVirtualWarehouseMoveReocrd failed:{}",JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-7105","删除虚仓移库单记录失败");
            }
            result = responseMsg.getData();
        } catch (Exception e) {
            log.error("deleteVirtualWarehouseMoveReocrd exception:{}",e);
            ExceptionHandler.publish("NROS-SBC-INV-7106","删除虚仓移库单记录异常", e);
        }
        return result;
    }

    @Override
    public Integer handleVirtualWarehouseMoveReocrd(VirtualWarehouseMoveRecordParam recordParam) {
        Integer result = null;
        try {
            ResponseMsg<Integer> responseMsg = virtualWarehouseMoveRecordServiceProxy.handleVirtualWarehouseMoveRecord(recordParam);
            if (!responseMsg.isSuccess()) {
                log.error("handleVirtualWarehouseMoveRecord failed:{}",JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-7107","审核虚仓移库单记录失败");
            }
            result = responseMsg.getData();
        } catch (Exception e) {
            log.error("handleVirtualWarehouseMoveRecord exception:{}",e);
            ExceptionHandler.publish("NROS-SBC-INV-7108","审核虚仓移库单记录异常", e);
        }
        return result;
    }

    @Override
    public ResponseMsg<List<VirtualWarehouseMoveRecordDTO>> getVirtualWarehouseMoveRecordListWithPage(VirtualWarehouseMoveRecordQuery query) {
        // Returned as null only when the proxy call never assigns it.
        ResponseMsg<List<VirtualWarehouseMoveRecordDTO>> responseMsg = null;
        try {
            responseMsg = virtualWarehouseMoveRecordServiceProxy.getVirtualWarehouseMoveRecords(query);
            if (!responseMsg.isSuccess()) {
                // The log labels here match handleVirtualWarehouseMoveReocrd, so codes 7109 and
                // 7110 are what separate this query's failures from the handle path.
                log.error("handleVirtualWarehouseMoveRecord failed:{}",JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-7109","审核虚仓移库单记录失败");
            }
        } catch (Exception e) {
            log.error("handleVirtualWarehouseMoveRecord exception:{}",e);
            ExceptionHandler.publish("NROS-SBC-INV-7110","审核虚仓移库单记录异常", e);
        }
        return responseMsg;
    }
}
