package com.welvitor.zsmart.nros.sbc.contract.client.api.rest;

import com.welvitor.zsmart.nros.base.model.ResponseMsg;
import com.welvitor.zsmart.nros.sbc.contract.client.model.dto.ContractSettlePlanDTO;
import com.welvitor.zsmart.nros.sbc.contract.client.model.param.ContractSettlePlanParam;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.ContractSettlePlanQuery;

import io.swagger.annotations.Api;

import java.util.Date;
import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 合同结算计划
 */
@Api(description = "合同结算计划",tags = "合同结算计划")
@RequestMapping("settlePlan")
public interface ContractSettlePlanRest {
    /**
     * 获取结算计划
     * @param contractSettlePlanQuery 合同结算的入参数据
     * @return 结算计划
     */
    @PostMapping("getSettlePlanList")
    public ResponseMsg<List<ContractSettlePlanDTO>> getSettlePlanListByCondition(@RequestBody ContractSettlePlanQuery contractSettlePlanQuery);

    /**
     * 合同结算计划修改
     * @param settlePlanParam 合同结算计划输入参数对象
     */
    @PostMapping("update")
    public ResponseMsg updateSettlePlan(@RequestBody ContractSettlePlanParam settlePlanParam);
    /**
     * 获取当前日期下一次相邻的结算日期
     * @param contractSettlePlanQuery 合同结算的入参数据
     * @return 下一次结算日期
     */
    @PostMapping("getNextSettleDate")
    public ResponseMsg<Date> getNextSettleDate(@RequestBody ContractSettlePlanQuery contractSettlePlanQuery);

    /**
     * 根据合同id查询有效期list
     * @param contractId
     */
    @GetMapping("getActiveDateList")
    public ResponseMsg getActiveDateList(@RequestParam("contractId") Long contractId);
    /**
     * 结算后批量更新结算计划
     * @param param 结算计划列表
     */
    @PostMapping("updateBySettle")
    public ResponseMsg updateBySettle(@RequestBody List<ContractSettlePlanParam> param);

    /**
     * 根据合同id和结算日期查询合同结算计划
     */
    @PostMapping("getSettlePlanByContractIdAndDate")
    public ResponseMsg<ContractSettlePlanDTO> getSettlePlanByContractIdAndDate(@RequestBody ContractSettlePlanParam param);

    /**
     * 过期合同根据合同id和结算日期查询合同结算计划
     */
    @PostMapping("getSettlementPlanForExpireContract")
    public ResponseMsg<ContractSettlePlanDTO> getSettlementPlanForExpireContract(@RequestBody ContractSettlePlanQuery query);

    /**
     * 生成一定时间内的结算计划
     */
    @PostMapping("generateSettlePlan")
    public ResponseMsg<List<Long>> generateSettlePlan();

}
