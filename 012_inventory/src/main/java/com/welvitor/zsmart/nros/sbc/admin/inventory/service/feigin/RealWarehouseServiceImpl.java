/*
 * Forwards each real-warehouse operation of RealWarehouseService to the injected
 * RealWarehouseServiceProxy and unwraps the ResponseMsg replies. Every method follows one pattern.
 * It calls the proxy, and if the reply is not successful it logs the reply as JSON and passes a
 * failure code to ExceptionHandler.publish. Any exception raised inside that span is logged and
 * published with the next code. Codes run in pairs from NROS-SBC-INV-1001 to 1012: the odd one
 * marks an unsuccessful reply and the even one an exception. No state is kept between calls apart
 * from the logger and the proxy.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.JsonUtil;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.RealWarehouseService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin.proxy.RealWarehouseServiceProxy;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseQuery;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RealWarehouseServiceImpl implements RealWarehouseService {

    private static final Logger log = LoggerFactory.getLogger(RealWarehouseServiceImpl.class);
    @Autowired
    private RealWarehouseServiceProxy realWarehouseServiceProxy;

    @Override
    public String addRealWarehouse(RealWarehouseParam realWarehouse) {
        // Starts as null, so if the catch branch runs and publish returns normally, the method
        // returns null.
        String result = null;
        try {
            ResponseMsg<String> responseMsg = realWarehouseServiceProxy.saveRealWarehouse(realWarehouse);
            // A null reply makes isSuccess throw NullPointerException, which the catch below
            // reports under code 1002.
            if (!responseMsg.isSuccess()) {
                log.error("addRealWarehouse info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-1001", "新增实体仓库信息失败");
            }
            // This line is reached after an unsuccessful reply only if publish returns normally,
            // and the failed reply's data is then returned as it stands.
            result = responseMsg.getData();
        } catch (Exception e) {
            // If publish on the failure branch throws an Exception, it is caught here as well, so
            // the same call is reported again under 1002.
            log.error("addRealWarehouse info exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-1002", "新增实体仓库信息异常", e);
        }
        return result;
    }

    @Override
    public Integer updateRealWarehouse(RealWarehouseParam realWarehouse) {
        Integer result = null;
        try {
            // Same flow as addRealWarehouse with codes 1003 and 1004; the Integer payload of the
            // reply is returned unchanged.
            ResponseMsg<Integer> responseMsg = realWarehouseServiceProxy.updateRealWarehouse(realWarehouse);
            if (!responseMsg.isSuccess()) {
                log.error("updateRealWarehouse info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-1003", "修改实体仓库信息失败");
            }
            result = responseMsg.getData();
        } catch (Exception e) {
            log.error("updateRealWarehouse info exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-1004", "修改实体仓库信息异常", e);
        }
        return result;
    }

    @Override
    public Integer deleteRealWarehouse(Long id) {
        Integer result = null;
        try {
            // The id is passed to the proxy without any check here; a failed reply uses 1005 and
            // an exception uses 1006.
            ResponseMsg<Integer> responseMsg = realWarehouseServiceProxy.deleteRealWarehouse(id);
            if (!responseMsg.isSuccess()) {
                log.error("deleteRealWarehouse failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-1005", "删除实体仓库信息失败");
            }
            result = responseMsg.getData();
        } catch (Exception e) {
            log.error("deleteRealWarehouse exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-1006", "删除实体仓库信息异常", e);
        }
        return result;
    }

    @Override
    public RealWarehouseDTO getRealWarehouseByCode(String realWarehouseCode) {
        RealWarehouseDTO result = null;
        try {
            // Codes 1007 and 1008 apply. A successful reply with null data returns null, the same
            // value the catch path leaves.
            ResponseMsg<RealWarehouseDTO> responseMsg = realWarehouseServiceProxy.getRealWarehouseByCode(realWarehouseCode);
            if (!responseMsg.isSuccess()) {
                log.error("getRealWarehouseByCode failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-1007", "根据编码获取实体仓库信息失败");
            }
            result = responseMsg.getData();
        } catch (Exception e) {
            log.error("getRealWarehouseByCode exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-1008", "根据编码获取实体仓库信息异常", e);
        }
        return result;
    }

    @Override
    public RealWarehouseDTO getRealWarehouseByShopCode(String shopCode) {
        RealWarehouseDTO result = null;
        try {
            // Same lookup flow keyed by shop code, with codes 1009 and 1010.
            ResponseMsg<RealWarehouseDTO> responseMsg = realWarehouseServiceProxy.getRealWarehouseByShopCode(shopCode);
            if (!responseMsg.isSuccess()) {
                log.error("getRealWarehouseByShopCode failed:{}", JsonUtil.bean2JsonStr(responseMsg));
                ExceptionHandler.publish("NROS-SBC-INV-1009", "根据店铺编码获取实体仓库信息失败");
            }
            result = responseMsg.getData();
        } catch (Exception e) {
            log.error("getRealWarehouseByShopCode exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-1010", "根据店铺编码获取实体仓库信息异常", e);
        }
        return result;
    }

    @Override
    public ResponseMsg<List<RealWarehouseDTO>> getRealWarehouseListWithPage(RealWarehouseQuery query) {
        // Unlike the other methods, this returns the whole ResponseMsg rather than only its data,
        // so callers receive the success flag and the other reply fields themselves.
        ResponseMsg<List<RealWarehouseDTO>> result = null;
        try {
            result = realWarehouseServiceProxy.getRealWarehouseList(query);
            // A null reply throws NullPointerException here and goes to code 1012, and the method
            // then returns the null it was given.
            if (!result.isSuccess()) {
                log.error("getRealWarehouseListWithPage failed:{}", JsonUtil.bean2JsonStr(result));
                ExceptionHandler.publish("NROS-SBC-INV-1011", "获取实体仓库信息失败");
            }
        } catch (Exception e) {
            log.error("getRealWarehouseListWithPage exception:{}", e);
            ExceptionHandler.publish("NROS-SBC-INV-1012", "获取实体仓库信息异常", e);
        }
        return result;
    }
}
