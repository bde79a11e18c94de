package com.welvitor.zsmart.nros.sbc.basedata.client.api;

import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.SubsidiaryDTO;

/**
 * Subsidiary lookups, by subsidiary id or by organisation id.
 */
public interface SubsidiaryService {

    /**
     * @Description 根据id查询子公司信息
     * @param id
     * @return
     **/
    SubsidiaryDTO findById(Long id);

    /**
     * @Description 根据orgId查询子公司信息
     * @param orgId
     * @return
     **/
    SubsidiaryDTO findSubsidiaryByOrgId(Long orgId);

}
