package com.welvitor.zsmart.nros.sbc.contract.client.api;

import com.welvitor.zsmart.nros.sbc.contract.client.model.param.CounterModifyLogParam;

/**
 * @Description: 专柜变更日志service
 */
public interface CounterModifyLogService {
    /**
     * @Description: 本地生成合同调用
     */
    Integer insertCounterModifyLog(CounterModifyLogParam param);
}
