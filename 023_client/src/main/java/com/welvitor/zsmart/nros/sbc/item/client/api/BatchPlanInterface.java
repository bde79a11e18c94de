/*
 * Gives read-only access to batch plans under /batchPlan: one lookup by code, plus a list endpoint
 * and a count endpoint driven by the same BatchPlanQuery body. A paged view can therefore send one
 * query object to both of those endpoints.
 */
package com.welvitor.zsmart.nros.sbc.item.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.item.client.model.BatchPlan;
import com.welvitor.zsmart.nros.sbc.item.client.model.query.BatchPlanQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@Api(description = "批处理任务接口")
@RequestMapping("/batchPlan")
public interface BatchPlanInterface {

    @ApiOperation(value = "查询批处理任务", notes = "通过任务编码查找批处理任务")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "batchCode", value = "batchCode", paramType = "query", dataType = "String",required = true)})
    @RequestMapping(value = "/batchCode", method = RequestMethod.GET)
    ResponseMsg<BatchPlan> getBatchPlanByBatchCode(@RequestParam(value = "batchCode") String batchCode);

    @ApiOperation(value = "获取批次计划", notes = "获取所有批次")
    @RequestMapping(value="/queryByFileName",method = RequestMethod.POST)
    ResponseMsg<List<BatchPlan>> getBatchPlans(@RequestBody BatchPlanQuery query);

    /**
     * Takes the same BatchPlanQuery as getBatchPlans, so one query object can drive both the page
     * of plans and their total.
     */
    @ApiOperation(value = "按照搜索条件获取批次总记录数", notes = "按照搜索条件获取批次总记录数")
    @RequestMapping(value="/countByFileName", method = RequestMethod.POST)
    ResponseMsg<Integer> getBatchPlanCount(@RequestBody BatchPlanQuery query);



}
