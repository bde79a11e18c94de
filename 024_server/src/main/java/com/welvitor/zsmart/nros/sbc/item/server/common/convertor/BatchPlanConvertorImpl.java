/*
 * Maps batch plans between the client model BatchPlan and the entity BatchPlanE, one object at a
 * time or as a whole list. The list methods call the single-object methods for each element. Null
 * input gives null output at every level. The audit times are not handled the same way in both
 * directions: toward the entity they pass through as they are, and on the way back they are
 * rebuilt as java.sql.Timestamp values.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.alibaba.fastjson.JSONObject;
import com.welvitor.zsmart.nros.sbc.item.client.model.BatchPlan;
import com.welvitor.zsmart.nros.sbc.item.server.domain.BatchPlanE;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class BatchPlanConvertorImpl extends BatchPlanConvertor {
  @Override
  public BatchPlanE coToEntity(BatchPlan batchPlan) {
    if (batchPlan == null) {
      return null;
    }

    BatchPlanE batchPlanE = new BatchPlanE();

    batchPlanE.setId(batchPlan.getId());
    batchPlanE.setMerchantCode(batchPlan.getMerchantCode());
    batchPlanE.setAppId(batchPlan.getAppId());
    batchPlanE.setGmtCreate(batchPlan.getGmtCreate());
    batchPlanE.setGmtModified(batchPlan.getGmtModified());
    batchPlanE.setDeleted(batchPlan.getDeleted());
    // Creator and modifier become new JSONObject instances rather than shared ones; null stays
    // null.
    JSONObject jSONObject = batchPlan.getModifier();
    if (jSONObject != null) {
      batchPlanE.setModifier(new com.alibaba.fastjson.JSONObject(jSONObject));
    } else {
      batchPlanE.setModifier(null);
    }
    JSONObject jSONObject1 = batchPlan.getCreator();
    if (jSONObject1 != null) {
      batchPlanE.setCreator(new com.alibaba.fastjson.JSONObject(jSONObject1));
    } else {
      batchPlanE.setCreator(null);
    }
    batchPlanE.setBatchCode(batchPlan.getBatchCode());
    batchPlanE.setUrl(batchPlan.getUrl());
    batchPlanE.setRemark(batchPlan.getRemark());
    batchPlanE.setFileName(batchPlan.getFileName());
    batchPlanE.setTotalCount(batchPlan.getTotalCount());
    batchPlanE.setCurrentCount(batchPlan.getCurrentCount());
    batchPlanE.setState(batchPlan.getState());
    batchPlanE.setType(batchPlan.getType());

    return batchPlanE;
  }

  @Override
  public BatchPlan entityToCo(BatchPlanE batchPlanE) {
    if (batchPlanE == null) {
      return null;
    }

    BatchPlan batchPlan = new BatchPlan();

    batchPlan.setId(batchPlanE.getId());
    batchPlan.setAppId(batchPlanE.getAppId());
    com.alibaba.fastjson.JSONObject jSONObject = batchPlanE.getModifier();
    if (jSONObject != null) {
      batchPlan.setModifier(new JSONObject(jSONObject));
    } else {
      batchPlan.setModifier(null);
    }
    com.alibaba.fastjson.JSONObject jSONObject1 = batchPlanE.getCreator();
    if (jSONObject1 != null) {
      batchPlan.setCreator(new JSONObject(jSONObject1));
    } else {
      batchPlan.setCreator(null);
    }
    batchPlan.setDeleted(batchPlanE.getDeleted());
    // Each audit time is rebuilt as a Timestamp with the same millisecond value, so a gmtCreate of
    // 1000 ms gives Timestamp(1000); a null time skips the setter, and the field keeps the new
    // object's default.
    if (batchPlanE.getGmtCreate() != null) {
      batchPlan.setGmtCreate(new Timestamp(batchPlanE.getGmtCreate().getTime()));
    }
    if (batchPlanE.getGmtModified() != null) {
      batchPlan.setGmtModified(new Timestamp(batchPlanE.getGmtModified().getTime()));
    }
    batchPlan.setMerchantCode(batchPlanE.getMerchantCode());
    batchPlan.setBatchCode(batchPlanE.getBatchCode());
    batchPlan.setUrl(batchPlanE.getUrl());
    batchPlan.setRemark(batchPlanE.getRemark());
    batchPlan.setFileName(batchPlanE.getFileName());
    batchPlan.setTotalCount(batchPlanE.getTotalCount());
    batchPlan.setCurrentCount(batchPlanE.getCurrentCount());
    batchPlan.setState(batchPlanE.getState());
    batchPlan.setType(batchPlanE.getType());

    return batchPlan;
  }

  /**
   * Keeps size and order; a null element gives a null entry, and an empty list gives an empty
   * list.
   */
  @Override
  public List<BatchPlanE> coListToEntity(List<BatchPlan> batchPlanList) {
    if (batchPlanList == null) {
      return null;
    }

    // Capacity matches the input so the list is not resized while it is being filled.
    List<BatchPlanE> list = new ArrayList<BatchPlanE>(batchPlanList.size());
    for (BatchPlan batchPlan : batchPlanList) {
      list.add(coToEntity(batchPlan));
    }

    return list;
  }

  /**
   * Applies the same per-element rule through entityToCo, so every returned plan carries Timestamp
   * audit times.
   */
  @Override
  public List<BatchPlan> entityListToCo(List<BatchPlanE> batchPlanEList) {
    if (batchPlanEList == null) {
      return null;
    }

    List<BatchPlan> list = new ArrayList<BatchPlan>(batchPlanEList.size());
    for (BatchPlanE batchPlanE : batchPlanEList) {
      list.add(entityToCo(batchPlanE));
    }

    return list;
  }
}
