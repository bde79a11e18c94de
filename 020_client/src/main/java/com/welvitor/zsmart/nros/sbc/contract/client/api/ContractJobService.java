package com.welvitor.zsmart.nros.sbc.contract.client.api;

import java.text.ParseException;

/**
 * @Description: 合同定时任务
 */
public interface ContractJobService {
    /**
     * @Description:扫描审核通过合同，到期未处理自动变更为失效状态
     */
    Integer scanningInvalidContracts();

    /**
     * @Description:扫描审核通过合同,到达生效时间自动变更为已生效状态
     */
    Integer scanningEffectContracts();

    /**
     * @Description:扫描审核通过合同,通过定时任务自动生成结算、返利计划
     * @return void
     */
    void save() throws ParseException;

    /**
     * @Description:扫描审核中合同，对合同分录的专柜状态进行修改
     * @return void
     */
    void scanningCounterModify();
}
