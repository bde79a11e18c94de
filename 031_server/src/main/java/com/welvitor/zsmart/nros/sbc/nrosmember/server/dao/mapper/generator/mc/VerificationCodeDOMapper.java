/*
 * Declares VerificationCodeDO persistence keyed by Long id, with delete, select, and plain or
 * Selective forms of insert and update.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.VerificationCodeDO;

public interface VerificationCodeDOMapper {
    int deleteByPrimaryKey(Long id);

    int insert(VerificationCodeDO record);

    int insertSelective(VerificationCodeDO record);

    VerificationCodeDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(VerificationCodeDO record);

    int updateByPrimaryKey(VerificationCodeDO record);
}
