/*
 * Passes admin requests for real-warehouse stock to remote proxy clients: stock list queries,
 * stock updates and additions, change-record queries, and a manual stock sync. Each method sends
 * its argument to a proxy, checks the returned ResponseMsg's success flag, and logs and publishes
 * an NROS-SBC-INV error code when the reply fails or the call throws. The list and change-record
 * queries return the whole ResponseMsg. The update and add calls unwrap its Integer data. Code
 * 4006 is used by both the change-record query and the sync, and 4007 by both branches of the add.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.JsonUtil;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.RealWarehouseStockService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin.proxy.RealWarehouseStockRecordServiceProxy;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin.proxy.RealWarehouseStockServiceProxy;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockQuery;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class RealWarehouseStockServiceImpl implements RealWarehouseStockService {

  private static final Logger log = LoggerFactory.getLogger(RealWarehouseStockServiceImpl.class);

  /**
   * Remote client behind the list, update, add and change-record calls.
   */
  @Autowired private RealWarehouseStockServiceProxy realWarehouseStockServiceProxy;

  /**
   * Used only by syncStockForTest.
   */
  @Autowired private RealWarehouseStockRecordServiceProxy realWarehouseStockRecordServiceProxy;

  /**
   * Returns the proxy's ResponseMsg as is, including an unsuccessful one when control gets past
   * the publish call. responseMsg stays null when the proxy call throws, so a caller that gets
   * control back after the catch block receives null.
   */
  @Override
  public ResponseMsg<List<RealWarehouseStockDTO>> getRealWarehouseStock(
      RealWarehouseStockQuery realWarehouseStockQuery) {
    log.debug("Begin getRealWarehouseStock:{}", JsonUtil.bean2JsonStr(realWarehouseStockQuery));
    ResponseMsg<List<RealWarehouseStockDTO>> responseMsg = null;

    try {
      responseMsg = realWarehouseStockServiceProxy.getRealWarehouseStock(realWarehouseStockQuery);
      // If the proxy returns null, this dereference throws a NullPointerException, which the catch
      // below handles under code 4002.
      if (!responseMsg.isSuccess()) {
        log.error("getRealWarehouseStock failed:{}", JsonUtil.bean2JsonStr(responseMsg));
        ExceptionHandler.publish("NROS-SBC-INV-4001", "查询实体库存列表失败");
      }

    } catch (Exception e) {
      log.error("getRealWarehouseStock exception:{}", e);
      ExceptionHandler.publish("NROS-SBC-INV-4002", "查询实体库存列表异常", e);
    }
    return responseMsg;
  }

  /**
   * Unwraps only the Integer data of the reply. The result stays null when the proxy call throws.
   */
  @Override
  public Integer updateRealWarehouseStock(RealWarehouseStockParam realWarehouseStockParam) {
    log.debug("Begin updateRealWarehouseStock:{}", JsonUtil.bean2JsonStr(realWarehouseStockParam));
    Integer result = null;
    try {
      ResponseMsg<Integer> responseMsg =
          realWarehouseStockServiceProxy.updateRealWarehouseStock(realWarehouseStockParam);
      if (!responseMsg.isSuccess()) {
        log.error("updateRealWarehouseStock failed:{}", JsonUtil.bean2JsonStr(responseMsg));
        ExceptionHandler.publish("NROS-SBC-INV-4003", "更新实体库存失败");
      }
      // Runs after the success check, so the data of a failed reply is still read and returned if
      // the publish call returns normally.
      result = responseMsg.getData();
    } catch (Exception e) {
      log.error("updateRealWarehouseStock exception:{}", e);
      ExceptionHandler.publish("NROS-SBC-INV-4004", "更新实体库存异常", e);
    }
    return result;
  }

  /**
   * Goes through the stock proxy, not the record proxy, even though it queries change records.
   */
  @Override
  public ResponseMsg<List<RealWarehouseStockChangeRecordDTO>> getRealWarehouseStockChangeRecords(
      RealWarehouseStockChangeRecordQuery query) {
    log.debug("Begin getRealWarehouseStockChangeRecords:{}", JsonUtil.bean2JsonStr(query));
    ResponseMsg<List<RealWarehouseStockChangeRecordDTO>> responseMsg = null;

    try {
      responseMsg = realWarehouseStockServiceProxy.getRealWarehouseStockChangeRecords(query);
      if (!responseMsg.isSuccess()) {
        log.error("getRealWarehouseStockChangeRecords failed:{}", JsonUtil.bean2JsonStr(responseMsg));
        ExceptionHandler.publish("NROS-SBC-INV-4005", "查询实仓库存变动记录信息失败");
      }

    } catch (Exception e) {
      log.error("getRealWarehouseStockChangeRecords exception:{}", e);
      ExceptionHandler.publish("NROS-SBC-INV-4006", "查询实仓库存变动记录信息异常", e);
    }
    return responseMsg;
  }

  /**
   * Has no debug or error logging, unlike the other methods. Failures are reported only through
   * publish, with code 4006.
   */
  @Override
  public ResponseMsg syncStockForTest(JSONObject param) {
    ResponseMsg responseMsg = null;
    try {
       responseMsg = realWarehouseStockRecordServiceProxy.syncStockForTest(param);
    } catch (Exception e) {
      ExceptionHandler.publish("NROS-SBC-INV-4006", "手工同步实仓库存异常", e);
    }
    return responseMsg;
  }

  @Override
  public Integer addRealWarehouseStock(RealWarehouseStockParam realWarehouseStockParam) {
    
    // Declared outside the try block so the catch block can serialize it into its log line.
    ResponseMsg<Integer> responseMsg = null;
    Integer result = null;

    try {
      responseMsg = realWarehouseStockServiceProxy.addRealWarehouseStock(realWarehouseStockParam);
      // The data is read before the success flag is checked, so a failed reply's data is still
      // assigned to result.
      result = responseMsg.getData();
      if (!responseMsg.isSuccess()) {
        log.error("add realwarehouse stock failed:{}", JsonUtil.bean2JsonStr(responseMsg));
        ExceptionHandler.publish("NROS-SBC-INV-4007", "新增实仓库存错误");       
      }
    } catch (Exception e) {
      // Logs the serialized reply rather than the exception. The reply is null here when the proxy
      // call itself threw.
      log.error("add realwarehouse stock error:{}", JsonUtil.bean2JsonStr(responseMsg));
      ExceptionHandler.publish("NROS-SBC-INV-4007", "新增实仓库存异常", e);      
    }
    return result;
  }

}
