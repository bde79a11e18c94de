/*
 * Looks up batch plans by batch code, lists them by query and counts them by query, each by
 * passing the argument unchanged to the injected batch-plan proxy and returning its response as
 * is.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service.feigin;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.BatchPlanDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.BatchPlanQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.service.BatchPlanService;
import com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy.BatchPlanFeiginProxy;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BatchPlanServiceImpl implements BatchPlanService {

  @Autowired BatchPlanFeiginProxy batchPlanFeiginProxy;

  @Override
  public ResponseMsg<BatchPlanDTO> getBatchPlanByBatchCode(String batchCode) {
    return batchPlanFeiginProxy.getBatchPlanByBatchCode(batchCode);
  }

  @Override
  public ResponseMsg<List<BatchPlanDTO>> getBatchPlans(BatchPlanQuery batchPlanQuery) {
    return batchPlanFeiginProxy.getBatchPlans(batchPlanQuery);
  }

  @Override
  public ResponseMsg<Integer> getBatchPlanCount(BatchPlanQuery batchPlanQuery) {
    return batchPlanFeiginProxy.getBatchPlanCount(batchPlanQuery);
  }
}
