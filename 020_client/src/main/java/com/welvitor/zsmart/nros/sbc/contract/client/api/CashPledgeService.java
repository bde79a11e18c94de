package com.welvitor.zsmart.nros.sbc.contract.client.api;

import com.welvitor.zsmart.nros.sbc.contract.client.model.dto.CashPledgeDTO;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.ContractQuery;

import java.util.List;

/**
 * @Description:保证金信息
 */
public interface CashPledgeService {

    /** 查询库存保证金信息(只查询合同生效状态)
     * @param query
     * @return
     */
    List<CashPledgeDTO> getCashPledgeListForInventory(ContractQuery query);


    /** 合同保证金查询
     * @return
     */
    List<CashPledgeDTO> listPreviousDeposit(String contractCode, Integer accountState);
}
