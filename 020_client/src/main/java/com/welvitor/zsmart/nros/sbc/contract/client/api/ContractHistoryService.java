package com.welvitor.zsmart.nros.sbc.contract.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.contract.client.model.dto.ContractHistoryDTO;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.ContractHistoryQuery;

/**
 * @Desc: 合同变更历史查询
 */
public interface ContractHistoryService {

    /** 查看合同变更详情
     * @param query
     * @return
     */
    PageInfo<ContractHistoryDTO> getContractHistoryDetails(ContractHistoryQuery query);
}
