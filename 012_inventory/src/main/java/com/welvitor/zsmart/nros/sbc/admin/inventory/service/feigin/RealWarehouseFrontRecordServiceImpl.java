/*
 * Forwards front-record operations to an injected remote proxy and turns each reply into a return
 * value. The operations are listing records and detail lines, fetching or deleting a record by id,
 * a generic handle operation, creating and updating purchase, adjust, allot and review records,
 * and maintaining detail lines. Every method has the same shape: call the proxy, check isSuccess,
 * and on a false flag log the JSON-serialised reply and publish an error code. Anything thrown is
 * logged and published under a second code. The two list queries return the whole ResponseMsg,
 * while the other methods unwrap getData; the proxy is the only shared state.
 */
package com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin;

import com.welvitor.zsmart.nros.base.exception.ExceptionHandler;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.base.util.JsonUtil;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.RealWarehouseFrontRecordService;
import com.welvitor.zsmart.nros.sbc.admin.inventory.service.feigin.proxy.RealWarehouseFrontRecordServiceProxy;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseFrontRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseFrontRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseFrontRecordDetailQuery;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseFrontRecordQuery;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 前置单据service
 */
@Service
public class RealWarehouseFrontRecordServiceImpl implements RealWarehouseFrontRecordService {

  /**
   * Shared by every failure and exception branch below, so all log lines from this class come out
   * under this class's logger name.
   */
  private static final Logger log = LoggerFactory.getLogger(RealWarehouseFrontRecordServiceImpl.class);

  /**
   * The only collaborator, injected into the field by Spring. An instance built with new leaves it
   * null, so every call would throw NullPointerException inside its try block and end in that
   * method's exception branch.
   */
  @Autowired
  private RealWarehouseFrontRecordServiceProxy rwFrontRecordProxy;

  /**
   * Returns the proxy's reply object itself rather than its data, so the caller still sees the
   * success flag and message.
   */
  @Override
  public ResponseMsg<List<RealWarehouseFrontRecordDTO>> getRealWarehouseFrontRecords(
      RealWarehouseFrontRecordQuery condition) {
    // Starts as null so that, if the proxy call throws and ExceptionHandler.publish returns
    // instead of throwing, the method returns null.
    ResponseMsg<List<RealWarehouseFrontRecordDTO>> result = null;
    try {
      result = rwFrontRecordProxy.getRealWarehouseFrontRecords(condition);
      // A null reply makes isSuccess throw NullPointerException, which lands in the catch below
      // and is published as 7002 rather than 7001.
      if (!result.isSuccess()) {
        // Serialises the whole reply so the log shows the remote status and message, not just the
        // flag.
        log.error("getRealWarehouseFrontRecords info failed:{}", JsonUtil.bean2JsonStr(result));
        ExceptionHandler.publish("NROS-SBC-INV-7001", "获取前置单据列表失败");
      }
    } catch (Exception e) {
      log.error("getRealWarehouseFrontRecords info exception:{}", e);
      ExceptionHandler.publish("NROS-SBC-INV-7002", "获取前置单据列表异常", e);
    }
    return result;
  }

  /**
   * Unwraps the reply's data for the caller. The id is passed to the proxy unchanged, with no null
   * or blank check here.
   */
  @Override
  public RealWarehouseFrontRecordDTO getRealWarehouseFrontRecord(String id) {
    RealWarehouseFrontRecordDTO result = null;
    try {
      ResponseMsg<RealWarehouseFrontRecordDTO> responseMsg = rwFrontRecordProxy
          .getRealWarehouseFrontRecord(id);
      // Same null-reply rule as the list query: a missing reply goes to the catch and code 7004.
      if (!responseMsg.isSuccess()) {
        log.error("getRealWarehouseFrontRecord info failed:{}", JsonUtil.bean2JsonStr(responseMsg));
        ExceptionHandler.publish("NROS-SBC-INV-7003", "根据主键获取前置单据信息失败");
      }
      // Also runs after the failure branch, so the data of an unsuccessful reply is returned
      // whenever publish does not throw.
      result = responseMsg.getData();
    } catch (Exception e) {
      log.error("getRealWarehouseFrontRecord info exception:{}", e);
      ExceptionHandler.publish("NROS-SBC-INV-7004", "根据主键获取前置单据信息异常", e);
    }
    return result;
  }

  /**
   * Returns the Integer carried by the reply, or null when the call throws and publish returns
   * normally.
   */
  @Override
  public Integer deleteFrontRecord(String id) {
    Integer result = null;
    try {
      ResponseMsg<Integer> responseMsg = rwFrontRecordProxy.deleteFrontRecord(id);
      if (!responseMsg.isSuccess()) {
        log.error("deleteFrontRecord failed:{}", JsonUtil.bean2JsonStr(responseMsg));
        ExceptionHandler.publish("NROS-SBC-INV-7005", "删除前置单据失败");
      }
      result = responseMsg.getData();
    } catch (Exception e) {
      log.error("deleteFrontRecord  exception:{}", e);
      ExceptionHandler.publish("NROS-SBC-INV-7006", "删除前置单据异常", e);
    }
    return result;
  }

  /**
   * The parameter object goes to the proxy unchanged. Which action is carried out is decided
   * outside this class, and the String reply is passed back as received.
   */
  @Override
  public String frontRecordHandle(RealWarehouseFrontRecordParam recordOpe) {
    String result = null;
    try {
      ResponseMsg<String> responseMsg = rwFrontRecordProxy.frontRecordHandle(recordOpe);
      if (!responseMsg.isSuccess()) {
        log.error("frontRecordHandle failed:{}", JsonUtil.bean2JsonStr(responseMsg));
        ExceptionHandler.publish("NROS-SBC-INV-7007", "前置单据的各种操作（审核，驳回）失败");
      }
      // Reached only when neither the proxy call nor isSuccess has thrown, or when publish
      // returned from the failure branch.
      result = responseMsg.getData();
    } catch (Exception e) {
      log.error("frontRecordHandle  exception:{}", e);
      ExceptionHandler.publish("NROS-SBC-INV-7008", "前置单据的各种操作（审核，驳回）异常", e);
    }
    return result;
  }

  /**
   * Creates a purchase record through the proxy and returns the Integer data of the reply.
   */
  @Override
  public Integer addPurchaseRecord(RealWarehouseFrontRecordParam purchaseRecord) {
    Integer result = null;
    try {
      ResponseMsg<Integer> responseMsg = rwFrontRecordProxy.addPurchaseRecord(purchaseRecord);
      if (!responseMsg.isSuccess()) {
        log.error("addPurchaseRecord failed:{}", JsonUtil.bean2JsonStr(responseMsg));
        ExceptionHandler.publish("NROS-SBC-INV-7009", "创建采购通知单失败");
      }
      // The Integer comes straight from the remote reply and is not checked or converted here.
      result = responseMsg.getData();
    } catch (Exception e) {
      log.error("addPurchaseRecord  exception:{}", e);
      ExceptionHandler.publish("NROS-SBC-INV-7010", "创建采购通知单异常", e);
    }
    return result;
  }

  /**
   * Same flow as creation, using the update endpoint and its own pair of codes.
   */
  @Override
  public Integer updatePurchaseRecord(RealWarehouseFrontRecordParam purchaseRecord) {
    Integer result = null;
    try {
      ResponseMsg<Integer> responseMsg = rwFrontRecordProxy.updatePurchaseRecord(purchaseRecord);
      if (!responseMsg.isSuccess()) {
        log.error("updatePurchaseRecord failed:{}", JsonUtil.bean2JsonStr(responseMsg));
        ExceptionHandler.publish("NROS-SBC-INV-7011", "修改采购通知单失败");
      }
      result = responseMsg.getData();
    } catch (Exception e) {
      log.error("updatePurchaseRecord  exception:{}", e);
      ExceptionHandler.publish("NROS-SBC-INV-7012", "修改前置单据异常", e);
    }
    return result;
  }

  /**
   * Adjust, allot and review records are sent as the same RealWarehouseFrontRecordParam type as
   * purchase records. Only the proxy method chosen tells them apart.
   */
  @Override
  public Integer addAdjustRecord(RealWarehouseFrontRecordParam adjustRecord) {
    Integer result = null;
    try {
      ResponseMsg<Integer> responseMsg = rwFrontRecordProxy.addAdjustRecord(adjustRecord);
      if (!responseMsg.isSuccess()) {
        log.error("addAdjustRecord failed:{}", JsonUtil.bean2JsonStr(responseMsg));
        ExceptionHandler.publish("NROS-SBC-INV-7013", "创建调整单失败");
      }
      result = responseMsg.getData();
    } catch (Exception e) {
      log.error("addAdjustRecord  exception:{}", e);
      ExceptionHandler.publish("NROS-SBC-INV-7014", "创建调整单异常", e);
    }
    return result;
  }

  /**
   * Update counterpart of addAdjustRecord. The parameter is forwarded unchanged.
   */
  @Override
  public Integer updateAdjustRecord(RealWarehouseFrontRecordParam adjustRecord) {
    Integer result = null;
    try {
      ResponseMsg<Integer> responseMsg = rwFrontRecordProxy.updateAdjustRecord(adjustRecord);
      if (!responseMsg.isSuccess()) {
        log.error("updateAdjustRecord failed:{}", JsonUtil.bean2JsonStr(responseMsg));
        ExceptionHandler.publish("NROS-SBC-INV-7015", "修改调整单失败");
      }
      result = responseMsg.getData();
    } catch (Exception e) {
      log.error("updateAdjustRecord  exception:{}", e);
      ExceptionHandler.publish("NROS-SBC-INV-7016", "修改调整单异常", e);
    }
    return result;
  }

  /**
   * Allot records follow the same call, check and unwrap sequence.
   */
  @Override
  public Integer addAllotRecord(RealWarehouseFrontRecordParam allotRecord) {
    Integer result = null;
    try {
      ResponseMsg<Integer> responseMsg = rwFrontRecordProxy.addAllotRecord(allotRecord);
      if (!responseMsg.isSuccess()) {
        log.error("addAllotRecord failed:{}", JsonUtil.bean2JsonStr(responseMsg));
        ExceptionHandler.publish("NROS-SBC-INV-7017", "创建调拨单失败");
      }
      result = responseMsg.getData();
    } catch (Exception e) {
      log.error("addAllotRecord  exception:{}", e);
      ExceptionHandler.publish("NROS-SBC-INV-7018", "创建调拨单异常", e);
    }
    return result;
  }

  /**
   * Update counterpart of addAllotRecord. The result is null when the call throws and publish
   * returns.
   */
  @Override
  public Integer updateAllotRecord(RealWarehouseFrontRecordParam allotRecord) {
    Integer result = null;
    try {
      ResponseMsg<Integer> responseMsg = rwFrontRecordProxy.updateAllotRecord(allotRecord);
      if (!responseMsg.isSuccess()) {
        log.error("updateAllotRecord failed:{}", JsonUtil.bean2JsonStr(responseMsg));
        ExceptionHandler.publish("NROS-SBC-INV-7019", "修改调拨单失败");
      }
      result = responseMsg.getData();
    } catch (Exception e) {
      log.error("updateAllotRecord  exception:{}", e);
      ExceptionHandler.publish("NROS-SBC-INV-7020", "修改调拨单异常", e);
    }
    return result;
  }

  /**
   * Review records use the same create flow as the other record kinds.
   */
  @Override
  public Integer addReviewRecord(RealWarehouseFrontRecordParam reviewRecord) {
    Integer result = null;
    try {
      ResponseMsg<Integer> responseMsg = rwFrontRecordProxy.addReviewRecord(reviewRecord);
      if (!responseMsg.isSuccess()) {
        log.error("addReviewRecord failed:{}", JsonUtil.bean2JsonStr(responseMsg));
        ExceptionHandler.publish("NROS-SBC-INV-7021", "创建盘点单失败");
      }
      result = responseMsg.getData();
    } catch (Exception e) {
      log.error("addReviewRecord  exception:{}", e);
      ExceptionHandler.publish("NROS-SBC-INV-7022", "创建盘点单异常", e);
    }
    return result;
  }

  /**
   * Update counterpart of addReviewRecord, calling updateReviewRecord on the proxy.
   */
  @Override
  public Integer updateReviewRecord(RealWarehouseFrontRecordParam reviewRecord) {
    Integer result = null;
    try {
      ResponseMsg<Integer> responseMsg = rwFrontRecordProxy.updateReviewRecord(reviewRecord);
      if (!responseMsg.isSuccess()) {
        log.error("updateReviewRecord failed:{}", JsonUtil.bean2JsonStr(responseMsg));
        ExceptionHandler.publish("NROS-SBC-INV-7023", "创建盘点单失败");
      }
      result = responseMsg.getData();
    } catch (Exception e) {
      log.error("updateReviewRecord  exception:{}", e);
      ExceptionHandler.publish("NROS-SBC-INV-7024", "创建盘点单异常", e);
    }
    return result;
  }

  /**
   * Sends the whole list in one proxy call, so all detail lines travel in a single request. A null
   * or empty list is forwarded without any check.
   */
  @Override
  public String addFrontRecordDetail(List<RealWarehouseFrontRecordDetailParam> recordDetails) {
    String result = null;
    try {
      // The String reply data is returned as received from the remote side.
      ResponseMsg<String> responseMsg = rwFrontRecordProxy.addFrontRecordDetail(recordDetails);
      if (!responseMsg.isSuccess()) {
        log.error("addFrontRecordDetail failed:{}", JsonUtil.bean2JsonStr(responseMsg));
        ExceptionHandler.publish("NROS-SBC-INV-7025", "新增前置单据明细失败");
      }
      result = responseMsg.getData();
    } catch (Exception e) {
      log.error("addFrontRecordDetail  exception:{}", e);
      ExceptionHandler.publish("NROS-SBC-INV-7026", "新增前置单据明细异常", e);
    }
    return result;
  }

  /**
   * Updates a single detail line, unlike the batch add above.
   */
  @Override
  public Integer updateFrontRecordDetail(RealWarehouseFrontRecordDetailParam recordDetail) {
    Integer result = null;
    try {
      ResponseMsg<Integer> responseMsg = rwFrontRecordProxy.updateFrontRecordDetail(recordDetail);
      if (!responseMsg.isSuccess()) {
        log.error("updateFrontRecordDetail failed:{}", JsonUtil.bean2JsonStr(responseMsg));
        ExceptionHandler.publish("NROS-SBC-INV-7027", "修改前置单据明细失败");
      }
      result = responseMsg.getData();
    } catch (Exception e) {
      log.error("updateFrontRecordDetail  exception:{}", e);
      ExceptionHandler.publish("NROS-SBC-INV-7028", "修改前置单据明细异常", e);
    }
    return result;
  }

  /**
   * Deletes a detail line by its id, mirroring deleteFrontRecord for whole records.
   */
  @Override
  public Integer deleteFrontRecordDetail(String id) {
    Integer result = null;
    try {
      ResponseMsg<Integer> responseMsg = rwFrontRecordProxy.deleteFrontRecordDetail(id);
      if (!responseMsg.isSuccess()) {
        log.error("deleteFrontRecordDetail failed:{}", JsonUtil.bean2JsonStr(responseMsg));
        ExceptionHandler.publish("NROS-SBC-INV-7029", "删除前置单据明细失败");
      }
      result = responseMsg.getData();
    } catch (Exception e) {
      log.error("deleteFrontRecordDetail  exception:{}", e);
      ExceptionHandler.publish("NROS-SBC-INV-7030", "删除前置单据明细异常", e);
    }
    return result;
  }

  /**
   * Looks up by record code rather than by id. The count is whatever Integer the reply carries, or
   * null on the exception path.
   */
  @Override
  public Integer getDetailCount(String recordCode) {
    Integer result = null;
    try {
      ResponseMsg<Integer> responseMsg = rwFrontRecordProxy.getDetailCount(recordCode);
      if (!responseMsg.isSuccess()) {
        log.error("getDetailCount failed:{}", JsonUtil.bean2JsonStr(responseMsg));
        ExceptionHandler.publish("NROS-SBC-INV-7031", "前置单据明细总数查询失败");
      }
      result = responseMsg.getData();
    } catch (Exception e) {
      log.error("getDetailCount  exception:{}", e);
      ExceptionHandler.publish("NROS-SBC-INV-7031", "前置单据明细总数查询异常", e);
    }
    return result;
  }

  /**
   * Like the record list query, it returns the reply object so paging or status fields stay
   * visible to the caller.
   */
  @Override
  public ResponseMsg<List<RealWarehouseFrontRecordDetailDTO>> getRealWarehouseFrontRecordDetails(
      RealWarehouseFrontRecordDetailQuery query) {
    ResponseMsg<List<RealWarehouseFrontRecordDetailDTO>> responseMsg = null;
    try {
      // Assigned before the check, so the same object is returned even when isSuccess is false.
      responseMsg = rwFrontRecordProxy.getRealWarehouseFrontRecordDetails(query);
      if (!responseMsg.isSuccess()) {
        log.error("getRealWarehouseFrontRecordDetails failed:{}",
            JsonUtil.bean2JsonStr(responseMsg));
        ExceptionHandler.publish("NROS-SBC-INV-7032", "前置单据明细查询列表失败");
      }

    } catch (Exception e) {
      log.error("getRealWarehouseFrontRecordDetails  exception:{}", e);
      ExceptionHandler.publish("NROS-SBC-INV-7033", "前置单据明细查询列表异常", e);
    }
    // If publish does not interrupt the flow, callers must check isSuccess themselves, because a
    // failed reply comes back unchanged.
    return responseMsg;
  }

}
