package com.welvitor.zsmart.nros.sbc.contract.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.contract.client.model.dto.WarningConfigurationDTO;
import com.welvitor.zsmart.nros.sbc.contract.client.model.dto.WarningConfigurationSearchDTO;
import com.welvitor.zsmart.nros.sbc.contract.client.model.param.WarningConfigurationParam;
import com.welvitor.zsmart.nros.sbc.contract.client.model.query.WarningConfigurationQuery;

import java.util.List;

/**
 * @Description:合同预警配置
 */
public interface WarningConfigurationService {


    /**
     * 商品预警提醒
     *
     * @return
     */
    List<WarningConfigurationDTO> getWarningConfigurationAlertList();


    /**
     * 合同预警配置查询
     *
     * @param query
     * @return
     */
    PageInfo<WarningConfigurationSearchDTO> search(WarningConfigurationQuery query);


    /**
     * @description: 合同预警配置详情
     */
    WarningConfigurationDTO getWarningConfigurationDetails(WarningConfigurationQuery param);

    /**
     * @description: 合同预警配置保存
     */
    long save(WarningConfigurationParam param);

    /**
     * @description: 合同预警配置更新
     */
    long modify(WarningConfigurationParam param);

    /**
     * @Description:合同预警配置的批量删除
     */
    Integer batchDelete(List<Long> wcIds);

    /**
     * @Description: 合同预警配置的启用与禁用
     */
    long modifywcstatus(WarningConfigurationParam param);
}
