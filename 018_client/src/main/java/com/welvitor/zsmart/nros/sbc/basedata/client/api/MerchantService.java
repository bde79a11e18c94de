package com.welvitor.zsmart.nros.sbc.basedata.client.api;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.dto.MerchantDTO;
import com.welvitor.zsmart.nros.sbc.basedata.client.model.query.MerchantQuery;

/**
 * Merchant lookups keyed either by merchant id or by the id of its organisation.
 */
public interface MerchantService {
    /**
     * @Description 根据 merchantId 查询商户信息
     * @param id
     * @return
     **/
    MerchantDTO findById(Long id);

    /**
     * Looks up by organisation id, not by merchant id as findById does.
     */
    MerchantDTO findMerchantByOrgId(Long orgId);

    /**
     * 查询商户分页
     * @param query
     * @return
     */
    PageInfo queryMerchantPage(MerchantQuery query);
}
