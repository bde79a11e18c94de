package com.welvitor.zsmart.nros.sbc.contract.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.contract.client.model.dto.BaseInfoDTO;
import com.welvitor.zsmart.nros.sbc.contract.client.model.dto.ContractSearchDTO;
import com.welvitor.zsmart.nros.sbc.contract.client.model.param.WarningContractParam;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.WarningContractQuery;

/**
 * @Description:合同预警管理
 */
public interface WarningContractService {

    /**
     * @Description: 根据合同商品预警配置定时任务生成
     */
    long save(WarningContractParam param);

    /**
     * @Description: 重新生成合同预警的定时任务生成
     */
    long delete();

    /**
     * @Description: 合同预警管理
     */
    PageInfo<BaseInfoDTO> search(WarningContractQuery query);


    /**
     * @Description: 合同预警查询
     */
    PageInfo<ContractSearchDTO> warningContractSearch(WarningContractQuery query);
}
