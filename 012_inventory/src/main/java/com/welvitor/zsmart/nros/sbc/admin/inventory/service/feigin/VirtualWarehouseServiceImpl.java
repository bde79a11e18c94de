/*
 * Adapts a remote proxy for virtual warehouses to the VirtualWarehouseService interface: create,
 * update, status-based delete, two paged list queries, lookup by code and a count. Each method
 * makes one proxy call and checks the ResponseMsg success flag; a failed response is logged as
 * JSON and published through ExceptionHandler.publish, and any exception in the try block is
 * logged and published with a second code. The list queries return the ResponseMsg itself, while
 * the other methods unwrap getData. The injected proxy is the only shared state, so no call order
 * is needed.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.JsonUtil;
import com.welvitor.zsmart.nros.sbc.admin.inventory.common.enums.CommonStatusEnum;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.VirtualWarehouseService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin.proxy.VirtualWarehouseServiceProxy;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseQuery;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VirtualWarehouseServiceImpl implements VirtualWarehouseService {

    private static final Logger log = LoggerFactory.getLogger(VirtualWarehouseServiceImpl.class);

    @Autowired
    private VirtualWarehouseServiceProxy virtualWarehouseServiceProxy;

    @Override
    public String addVirtualWarehouse(VirtualWarehouseParam param) {
        String result = null;
        try {
            ResponseMsg<String> responseMsg = virtualWarehouseServiceProxy.addVirtualWarehouse(param);
            if (!responseMsg.isSuccess()) {
                log.error("addVirtualWarehouse info failed:{}",JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-2001","新增虚拟仓库信息失败");
            }
            // Reached only after the success check, that is, when the response succeeded or when
            // publish at 2001 returned without throwing.
            result = responseMsg.getData();
        } catch (Exception e) {
            log.error("addVirtualWarehouse info exception:{}",e);
            ExceptionHandler.publish("NROS-SBC-INV-2002","新增虚拟仓库信息异常", e);
        }
        return result;
    }

    @Override
    public Integer updateVirtualWarehouse(VirtualWarehouseParam param) {
        Integer result = null;
        try {
            ResponseMsg<Integer> responseMsg = virtualWarehouseServiceProxy.updateVirtualWarehouse(param);
            if (!responseMsg.isSuccess()) {
                log.error("updateVirtualWarehouse failed:{}",JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-2003","修改虚拟仓库信息失败");
            }
            result = responseMsg.getData();
        } catch (Exception e) {
            log.error("updateVirtualWarehouse exception:{}",e);
            ExceptionHandler.publish("NROS-SBC-INV-2004","修改虚拟仓库信息异常", e);
        }
        return result;
    }

    @Override
    public Integer deleteVirtualWarehouse(Long id) {
        // Delete is done as an update that only sets the status
        VirtualWarehouseParam deleteParam = new VirtualWarehouseParam();
        // Only the id and status are set; every other field of the new param is left at its
        // default, so the update carries nothing else.
        deleteParam.setId(id);
        // The status is sent as a string, so the enum's value is converted with String.valueOf
        // before it is set.
        deleteParam.setStatus(String.valueOf(CommonStatusEnum.YES.getValue()));
        Integer result = null;
        try {
            // The same proxy method as updateVirtualWarehouse, so this delete succeeds or fails
            // under the same remote rules as any update.
            ResponseMsg<Integer> responseMsg = virtualWarehouseServiceProxy.updateVirtualWarehouse(deleteParam);
            if (!responseMsg.isSuccess()) {
                log.error("deleteVirtualWarehouse failed:{}",JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-2005","删除虚拟仓库信息失败");
            }
            result = responseMsg.getData();
        } catch (Exception e) {
            log.error("deleteVirtualWarehouse exception:{}",e);
            ExceptionHandler.publish("NROS-SBC-INV-2006","删除虚拟仓库信息异常", e);
        }
        return result;
    }

    @Override
    public ResponseMsg<List<VirtualWarehouseDTO>> getVirtualWarehouseWithPage(VirtualWarehouseQuery query) {
        ResponseMsg<List<VirtualWarehouseDTO>> responseMsg = null;
        try {
            responseMsg = virtualWarehouseServiceProxy.getVirtualWarehouseList(query);
            if (!responseMsg.isSuccess()) {
                log.error("getVirtualWarehouseByCode failed:{}",JsonUtil.bean2JsonStr(responseMsg));
                // This method and getVirtualWarehouseByRealWarehouseCodes publish the same 2006
                // and 2007 codes, and 2006 is also delete's exception code, so the log text is
                // needed to tell these paths apart.
                ExceptionHandler.publish("NROS-SBC-INV-2006","查询虚拟仓库信息列表失败");
            }
        } catch (Exception e) {
            log.error("getVirtualWarehouseByCode exception:{}",e);
            ExceptionHandler.publish("NROS-SBC-INV-2007","查询虚拟仓库信息列表异常", e);
        }
        return responseMsg;
    }

    @Override
    public ResponseMsg<List<VirtualWarehouseDTO>> getVirtualWarehouseByRealWarehouseCodes(List<String> realWarehouseCodes) {
        ResponseMsg<List<VirtualWarehouseDTO>> responseMsg = null;
        try {
            responseMsg = virtualWarehouseServiceProxy.getVirtualWarehouseListByRealWarehouseCodes(realWarehouseCodes);
            if (!responseMsg.isSuccess()) {
                log.error("getVirtualWarehouseByCode failed:{}",JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-2006","查询虚拟仓库信息列表失败");
            }
        } catch (Exception e) {
            log.error("getVirtualWarehouseByCode exception:{}",e);
            ExceptionHandler.publish("NROS-SBC-INV-2007","查询虚拟仓库信息列表异常", e);
        }
        return responseMsg;
    }

    @Override
    public VirtualWarehouseDTO getVirtualWarehouseByCode(String virtualWarehouseCode) {
        // Stays null when the try block does not reach getData, so callers cannot tell a missing
        // warehouse from a failed call by the return value alone.
        VirtualWarehouseDTO result = null;
        try {
            ResponseMsg<VirtualWarehouseDTO> responseMsg = virtualWarehouseServiceProxy.getVirtualWarehousByCode(virtualWarehouseCode);
            if (!responseMsg.isSuccess()) {
                log.error("getVirtualWarehouseByCode failed:{}",JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-2008","根据虚仓编码查询虚拟仓库信息失败");
            }
            result = responseMsg.getData();
        } catch (Exception e) {
            log.error("getVirtualWarehouseByCode exception:{}",e);
            ExceptionHandler.publish("NROS-SBC-INV-2009","根据虚仓编码查询虚拟仓库信息异常", e);
        }
        return result;
    }

    @Override
    public Integer getVirtualWarehouseTotal(VirtualWarehouseQuery query) {
        Integer result = null;
        try {
            ResponseMsg<Integer> responseMsg = virtualWarehouseServiceProxy.getVirtualWarehouseCount(query);
            if (!responseMsg.isSuccess()) {
                log.error("getVirtualWarehouseTotal failed:{}",JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-2010","查询虚仓总数失败");
            }
            // Read after the success check, so a failed count yields this response's data only if
            // publish at 2010 returned without throwing.
            result = responseMsg.getData();
        } catch (Exception e) {
            log.error("getVirtualWarehouseTotal exception:{}",e);
            ExceptionHandler.publish("NROS-SBC-INV-2011","查询虚仓总数异常", e);
        }
        return result;
    }
}
