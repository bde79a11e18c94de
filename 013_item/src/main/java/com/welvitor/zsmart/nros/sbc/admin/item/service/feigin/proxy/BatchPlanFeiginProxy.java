/*
 * Declares a Feign client for batch plan lookups on the item service. One GET fetches a single
 * plan by its batch code, and two POSTs take the same BatchPlanQuery to return a list of plans and
 * a total count.
 */
package com.welvitor.zsmart.nros.sbc.admin.item.service.feigin.proxy;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.admin.item.model.dto.BatchPlanDTO;
import com.welvitor.zsmart.nros.sbc.admin.item.model.query.BatchPlanQuery;

import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient("trtitem/nrosapi/item/v1/batchPlan/")
public interface BatchPlanFeiginProxy {
    /**
     * batchCode is required and goes in the query string.
     */
    @ApiOperation(value = "查询批批处理任务", notes = "通过任务编码查询批处理任务")
    @ApiImplicitParams(
            @ApiImplicitParam(name = "batchCode", value = "batchCode", required = true, paramType = "query", dataType = "String")
    )
    @RequestMapping(value = "/batchCode", method = RequestMethod.GET)
    ResponseMsg<BatchPlanDTO> getBatchPlanByBatchCode(@RequestParam("batchCode") String batchCode);

    /**
     * Sends the query as a JSON body; passing the same query object to getBatchPlanCount gives a
     * list of plans plus the total needed to page through them.
     */
    @ApiOperation(value = "获取批次计划", notes = "获取所有批次")
    @RequestMapping(value = "/queryByFileName", method = RequestMethod.POST)
    ResponseMsg<List<BatchPlanDTO>> getBatchPlans(@RequestBody BatchPlanQuery query);

    @ApiOperation(value = "按照搜索条件获取批次总记录数", notes = "按照搜索条件获取批次总记录数")
    @RequestMapping(value = "/countByFileName", method = RequestMethod.POST)
    ResponseMsg<Integer> getBatchPlanCount(@RequestBody BatchPlanQuery query);
}
