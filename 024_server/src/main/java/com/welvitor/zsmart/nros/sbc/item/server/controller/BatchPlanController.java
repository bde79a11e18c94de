/*
 * Read-only view of import runs: look one up by batch code, or list and count them with the same
 * BatchPlanQuery filters. Each call goes straight to BatchPlanService.
 */
package com.welvitor.zsmart.nros.sbc.item.server.controller;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.item.client.api.BatchPlanInterface;
import com.welvitor.zsmart.nros.sbc.item.client.model.BatchPlan;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.BatchPlanQuery;
import com.welvitor.zsmart.nros.sbc.item.server.service.BatchPlanService;
import java.util.List;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Excel import runs: the /batchPlan API of BatchPlanInterface over BatchPlanService.
 */
@RestController
public class BatchPlanController implements BatchPlanInterface {
    @Autowired
    private BatchPlanService batchPlanService;

    @Override
    public ResponseMsg<BatchPlan> getBatchPlanByBatchCode(String batchCode) {
        // This is the batch code that the Excel upload endpoint returns.
        return ResponseMsg.buildSuccess(batchPlanService.getBatchPlanByBatchCode(batchCode));
    }

    @Override
    public ResponseMsg<List<BatchPlan>> getBatchPlans(BatchPlanQuery query) {
        // Listing and counting are separate calls, so pass the same query to both to get a page
        // and its total.
        return ResponseMsg.buildSuccess(batchPlanService.getBatchPlans(query));
    }

    @Override
    public ResponseMsg<Integer> getBatchPlanCount(BatchPlanQuery query) {
        return ResponseMsg.buildSuccess(batchPlanService.getBatchPlanCount(query));
    }
}
