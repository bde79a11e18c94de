/*
 * Declares two operations that insert a merchant contract record, each taking the record and
 * returning an int result.
 */
package com.welvitor.zsmart.nros.sbc.merchant.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.merchant.server.dao.dataobject.generator.MerchantContractDO;

public interface MerchantContractDOMapper {
    int insert(MerchantContractDO record);

    int insertSelective(MerchantContractDO record);
}
