/*
 * Reads batch plans one by batch code, as a page of DTOs, or as a count, each in ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.BatchPlanDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.BatchPlanQuery;
import java.util.List;

public interface BatchPlanService {

    ResponseMsg<BatchPlanDTO> getBatchPlanByBatchCode(String batchCode);

    ResponseMsg<List<BatchPlanDTO>> getBatchPlans(BatchPlanQuery batchPlanQuery);

    /**
     * Takes the same BatchPlanQuery type as getBatchPlans, so one query object can serve both the
     * list and its count.
     */
    ResponseMsg<Integer> getBatchPlanCount(BatchPlanQuery batchPlanQuery);
}
