package com.welvitor.zsmart.nros.sbc.contract.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.contract.client.model.dto.ContractSettlePlanDTO;
import com.welvitor.zsmart.nros.sbc.contract.client.model.dto.SettlementCalendarDTO;
import com.welvitor.zsmart.nros.sbc.contract.client.model.param.ClearSettlementParam;
import com.welvitor.zsmart.nros.sbc.contract.client.model.param.SettlementCalendarParam;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.EarliestEndDateQuery;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.SettlementCalendarQuery;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.SettlementCalendarSearchQuery;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 合同结算日历 Rest 类
 */
@Api(value="合同结算日历", tags={"合同结算日历"})
@RequestMapping("/settlementCalendar")
public interface SettlementCalendarRest {

    /**
     * 查询结算日历列表
     * @param settlementCalendarSearchQuery
     * @return
     */
    @ApiOperation(value="查询结算日历列表", notes="查询结算日历列表")
    @PostMapping("/search")
    ResponseMsg<List<SettlementCalendarDTO>> searchSettlementCalendar(@RequestBody SettlementCalendarSearchQuery settlementCalendarSearchQuery);

    /**
     * 查询结算日历列表
     * @param settlementCalendarQuery
     * @return
     */
    @ApiOperation(value="查询结算日历列表", notes="查询结算日历列表")
    @PostMapping("/getSettlementCalendarBySettleDate")
    ResponseMsg<List<SettlementCalendarDTO>> getSettlementCalendarBySettleDate(@RequestBody SettlementCalendarQuery settlementCalendarQuery);

    /**
     * 条件查询结算日历列表
     * @param settlementCalendarQuery
     * @return
     */
    @ApiOperation(value="条件查询结算日历列表", notes="条件查询结算日历列表")
    @PostMapping("/getSettlementCalendarByCondition")
    ResponseMsg<List<SettlementCalendarDTO>> getSettlementCalendarByCondition(@RequestBody SettlementCalendarQuery settlementCalendarQuery);

    /**
     * 结算中心回填结算日历
     *
     * @param settlementCalendarParam
     * @return
     */
    @ApiOperation(value="结算中心回填结算日历", notes="结算中心回填结算日历")
    @PostMapping("/updateBySettle")
    ResponseMsg updateBySettle(@RequestBody List<SettlementCalendarParam> settlementCalendarParam);

    /**
     * 变更时各费用配置可更改的最晚时间
     *
     * @param earliestEndDateQuery
     * @return
     */
    @ApiOperation(value="变更时各费用配置可更改的最晚时间", notes="变更时各费用配置可更改的最晚时间")
    @PostMapping("/getEarliestEndDate")
    ResponseMsg getEarliestEndDate(@RequestBody EarliestEndDateQuery earliestEndDateQuery);

    /**
     * 清空结算回填消息
     *
     * @param clearSettlementParam
     * @return
     */
    @ApiOperation(value="清空结算回填消息", notes="清空结算回填消息")
    @PostMapping("/clearSettleInfo")
    ResponseMsg clearSettleInfo(@RequestBody ClearSettlementParam clearSettlementParam);

    /**
     * 迁移合同结算日历补全
     *
     * @param settlementCalendarQuery
     * @return
     */
    @RequestMapping(value = "/generateCondition", method=RequestMethod.POST)
    @ApiOperation(value="迁移合同结算日历补全", notes="迁移合同结算日历补全")
    ResponseMsg<List<ContractSettlePlanDTO>> generateCondition(@RequestBody SettlementCalendarQuery settlementCalendarQuery);

}
