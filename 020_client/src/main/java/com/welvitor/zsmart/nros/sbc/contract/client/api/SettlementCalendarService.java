package com.welvitor.zsmart.nros.sbc.contract.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.contract.client.model.dto.ContractSettlePlanDTO;
import com.welvitor.zsmart.nros.sbc.contract.client.model.dto.EarliestEndDateDTO;
import com.welvitor.zsmart.nros.sbc.contract.client.model.dto.SettlementCalendarDTO;
import com.welvitor.zsmart.nros.sbc.contract.client.model.param.SettlementCalendarParam;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.EarliestEndDateQuery;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.SettlementCalendarQuery;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.SettlementCalendarSearchQuery;

import java.util.List;

/**
 * @Description:供应商结算合同列表
 */
public interface SettlementCalendarService {
    /**
     * @Description: 供应商结算合同列表
     */
    PageInfo<SettlementCalendarDTO> searchSettlementCalendar(SettlementCalendarSearchQuery query);

    /**
     * @Description:根据结算时间查询结算日记
     */
    List<SettlementCalendarDTO> getSettlementCalendarBySettleDate(SettlementCalendarQuery query);

    /**
     * @Description: 手工更新结算日历
     */
    Integer updateBySettle(List<SettlementCalendarParam> param);

    /**
     * @Description: 日定时任务生成million结算日
     */
    Integer generate();

    /** 查询供应商合同最早到期日
     * @param param
     * @return
     */
    List<EarliestEndDateDTO> getEarliestEndDate(EarliestEndDateQuery param);


    /** 根据条件查询合同的结算日历
     * @param query
     * @return
     */
    List<SettlementCalendarDTO> listSettlementCalendarByCondition(SettlementCalendarQuery query);

    /** 供应商合同结算信息没有的--手工触发生成合同结算日历&计划
     * @param contractId
     * @return
     */
    Integer generateByContractId(Long contractId);

    /**
     * @Description:回退后根据条件生成结算日历
     */
    List<ContractSettlePlanDTO> generateCondition(SettlementCalendarQuery settlementCalendarQuery);
}
