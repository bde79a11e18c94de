/*
 * Declares the REST contract for daily sales data fill-in bills under /dayliSalesDataBill, which
 * Spring MVC applies to an implementing controller. Bills are listed or totalled through POST
 * queries, read and deleted by numeric id, and created by POST. They are edited, submitted, rolled
 * back and batch-audited by PUT calls on separate sub-paths. Every reply is wrapped in
 * ResponseMsg.
 */
package com.welvitor.zsmart.nros.sbc.pos.client.api;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.pos.client.model.dto.PosDayliSalesDataBillDTO;
import com.welvitor.zsmart.nros.sbc.pos.client.model.param.PosDayliSalesDataBillParam;
import com.welvitor.zsmart.nros.sbc.pos.client.model.query.PosDayliSalesDataBillQuery;
import com.welvitor.zsmart.nros.sbc.pos.client.model.vo.PosDayliSalesDataBillVO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Base path prefixed to every mapping below; the Swagger tag groups these operations together in
 * the generated API docs.
 */
@RequestMapping("/dayliSalesDataBill")
@Api(value = "日销售数据填报", tags = {"日销售数据填报"})
public interface PosDayliSalesDataBillInterface {

    // The query travels as a JSON body marked for validation, which is why a POST is used for a
    // read; the matching rows come back as a list inside ResponseMsg.
    @ApiOperation(value = "查询日销售数据填报列表信息")
    @RequestMapping(value = "/search", method = {RequestMethod.POST})
    ResponseMsg<List<PosDayliSalesDataBillDTO>> pagePosDayliSalesDataBill(@RequestBody @Validated PosDayliSalesDataBillQuery query);

    // The id is converted from the path segment, so a non-numeric segment fails conversion before
    // the method runs.
    @ApiOperation(value = "查询日销售数据填报详情")
    @RequestMapping(value = "/{id}", method = {RequestMethod.GET})
    ResponseMsg getPosDayliSalesDataBill(@PathVariable("id") Long id);

    @ApiOperation(value = "新增日销售数据填报信息")
    @RequestMapping(method = {RequestMethod.POST})
    ResponseMsg insertPosDayliSalesDataBill(@RequestBody @Validated PosDayliSalesDataBillParam param);

    // Modify, submit and rollback all PUT the same param type and are told apart only by their
    // path: none, /submit or /rollback.
    @ApiOperation(value = "修改日销售数据填报信息")
    @RequestMapping(method = {RequestMethod.PUT})
    ResponseMsg modifyPosBalanceBrandInterface(@RequestBody PosDayliSalesDataBillParam param);

    // Shares the /{id} path with the detail lookup; the DELETE method rather than GET selects this
    // operation.
    @ApiOperation(value = "删除日销售数据填报信息")
    @RequestMapping(value = "/{id}", method = {RequestMethod.DELETE})
    ResponseMsg deletedPosBalanceBrandInterface(@PathVariable("id") Long id);

    @ApiOperation(value = "提交日销售数据填报信息")
    @RequestMapping(value = "/submit", method = {RequestMethod.PUT})
    ResponseMsg submitPosBalanceBrandInterface(@RequestBody PosDayliSalesDataBillParam param);

    @ApiOperation(value = "回退日销售数据填报信息")
    @RequestMapping(value = "/rollback", method = {RequestMethod.PUT})
    ResponseMsg rollbackPosDayliSalesDataBill(@RequestBody PosDayliSalesDataBillParam param);

    // Takes the same query type as /search but answers with a single VO holding amount totals
    // instead of a list of bills.
    @ApiOperation(value = "查询日销售数据金额汇总")
    @RequestMapping(value = "/search/amountSum", method = {RequestMethod.POST})
    ResponseMsg<PosDayliSalesDataBillVO> posDayliSalesDataBillAmountSum(@RequestBody @Validated PosDayliSalesDataBillQuery query);

    // Batch call whose body is a bare JSON array of bill ids, for example [1, 2, 3], so one
    // request can change the status of several bills.
    @ApiOperation(value = "修改日销售数据状态(支持批量)")
    @RequestMapping(value = "/audit", method = {RequestMethod.PUT})
    ResponseMsg updatePosDayliSalesDataStatus(@RequestBody List<Long> ids);

    // Answers with a DTO list of the same shape as /search, driven by the posted query.
    @ApiOperation(value = "检查供应商是否填报昨日销售数据")
    @RequestMapping(value = "/checkSupplierUncommitted", method = {RequestMethod.POST})
    ResponseMsg<List<PosDayliSalesDataBillDTO>> checkMsgUncommitted(@RequestBody PosDayliSalesDataBillQuery query);
}
