/*
 * Contract for batch plans: creating them, updating them by id or by batch code, looking them up
 * or querying them with a count, and handling an uploaded Excel stream.
 */
package com.welvitor.zsmart.nros.sbc.item.server.service;

import com.welvitor.zsmart.nros.sbc.item.client.model.BatchPlan;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.BatchPlanQuery;
import java.io.InputStream;
import java.util.List;

public interface BatchPlanService {

    BatchPlan updateBatchPlanById(BatchPlan batchPlan);

    /**
     * The update by batch code returns a list, so one code may cover several plans.
     */
    List<BatchPlan> updateBatchPlanByBatchCode(BatchPlan batchPlan);

    BatchPlan createBatchPlan(BatchPlan batchPlan);

    BatchPlan getBatchPlanByBatchCode(String batchCode);

    List<BatchPlan> getBatchPlans(BatchPlanQuery batchPlanQuery);

    int getBatchPlanCount(BatchPlanQuery batchPlanQuery);

    void excelHandler(BatchPlan batchPlan, InputStream inputStream);
}
