package com.welvitor.zsmart.nros.sbc.contract.client.api;

import com.welvitor.zsmart.nros.sbc.contract.client.model.dto.ContractSettlePlanDTO;
import com.welvitor.zsmart.nros.sbc.contract.client.model.param.ClearSettlementParam;
import com.welvitor.zsmart.nros.sbc.contract.client.model.param.ContractSettlePlanParam;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.ContractSettlePlanQuery;

import java.util.Date;
import java.util.List;

/**
 * 合同结算计划service接口
 */
public interface ContractSettlePlanService {

    /** 查询结算计划列表
     * @param query
     * @return
     */
    List<ContractSettlePlanDTO> getSettlePlanListByCondition(ContractSettlePlanQuery query);

    /** 更新（支持批量）通过settlecalendarid
     * @param param
     * @return
     */
    Integer updateSettlePlan(ContractSettlePlanParam param);

    /** 查询合同下一次结算日期
     * @param query
     * @return
     */
    Date getNextSettleDate(ContractSettlePlanQuery query);

    /** 根据条件查询对应结算计划的本月能退货日期
     * @param id
     * @return
     */
    List<Date> getActiveDateList( Long id);

    /** 手工生成结算计划（批量新增、更新、删除）
     * @param paramList
     * @return
     */
    Integer updateBySettle(List<ContractSettlePlanParam> paramList);

    /** 删除结算信息
     * @param param
     * @return
     */
    Integer clearSettleInfo(ClearSettlementParam param);

    /** 根据合同ID&月结算截至日期查询唯一结算计划
     * @param param
     * @return
     */
    ContractSettlePlanDTO getSettlePlanByContractIdAndDate(ContractSettlePlanParam param);

    /** 已失效合同最后结算日期设置
     * @param param
     * @return
     */
    ContractSettlePlanDTO getSettlementPlanForExpireContract(ContractSettlePlanQuery param);

    /** 生成结算计划，并返回所有合同ID，结算计划生成后，再触发生成结算日历
     * @return
     */
    List<Long> generateSettlePlan();
}
