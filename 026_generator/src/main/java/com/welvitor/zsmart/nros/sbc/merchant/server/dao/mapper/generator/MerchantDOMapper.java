/*
 * Declares two insert operations that take a merchant record, each returning an int result.
 */
package com.welvitor.zsmart.nros.sbc.merchant.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.merchant.server.dao.dataobject.generator.MerchantDO;

public interface MerchantDOMapper {
    int insert(MerchantDO record);

    int insertSelective(MerchantDO record);
}
