/*
 * Serves batch plan lookups under /batchPlan: one plan by task code, and a paged list built from a
 * count query followed by a page query. The list endpoint runs the count first and fetches rows
 * only when the count is positive. It then copies the paging fields from the incoming query into
 * the response.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.controller;

import com.welvitor.zsmart.nros.base.annotation.SessionController;
import com.welvitor.zsmart.nros.base.exception.BusiException;
import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.BatchPlanDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.BatchPlanQuery;
import com.welvitor.zsmart.nros.sbc.admin.item.service.BatchPlanService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@SessionController
@RequestMapping("/batchPlan")
@Api(value = "批处理任务管理", tags = "批处理任务管理")
public class BatchPlanController {
    @Autowired
    private BatchPlanService batchPlanService;

    @RequestMapping(value = "/batchCode", method = RequestMethod.GET)
    @ApiOperation("通过任务编码查询批处理任务")
    public ResponseMsg<BatchPlanDTO> getBatchPlanByBatchCode(@RequestParam("batchCode") String batchCode) throws BusiException {
        return batchPlanService.getBatchPlanByBatchCode(batchCode);
    }

    @RequestMapping(value = "/queryByFileName", method = RequestMethod.POST)
    @ApiOperation(value = "按照搜索条件获取批次总记录数", notes = "按照搜索条件获取批次总记录数")
    public ResponseMsg<List<BatchPlanDTO>> getBatchPlans(@RequestBody BatchPlanQuery batchPlanQuery) throws BusiException {

        // The response starts as a success with no data and stays without a list when the count is
        // null or zero.
        ResponseMsg<List<BatchPlanDTO>> responseMsg = ResponseMsg.buildSuccess();
        Integer total = batchPlanService.getBatchPlanCount(batchPlanQuery).getData();
        // For a count of 0 the page query is skipped and the response data stays unset; for 12 the
        // page is fetched using the same query object.
        if (total != null && total > 0) {
            List<BatchPlanDTO> batchPlanDTOS = batchPlanService.getBatchPlans(batchPlanQuery).getData();
            responseMsg.setData(batchPlanDTOS);
        }
        // A null count from the service is reported as a total of zero.
        responseMsg.setTotal(total == null ? 0L : Long.parseLong(total.toString()));
        // Paging values come from the query as sent, not from whatever the service applied.
        responseMsg.setPageSize(batchPlanQuery.getPageSize());
        responseMsg.setPageIndex(batchPlanQuery.getPageIndex());
        return responseMsg;
    }
}
