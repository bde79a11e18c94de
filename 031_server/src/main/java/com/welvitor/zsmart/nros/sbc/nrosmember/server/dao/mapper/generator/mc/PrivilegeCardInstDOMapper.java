/*
 * Declares single-row operations for PrivilegeCardInstDO keyed by Long id; richer card-instance
 * lookups by card number or member are declared in PrivilegeCardInstMapper.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PrivilegeCardInstDO;

public interface PrivilegeCardInstDOMapper {
    int deleteByPrimaryKey(Long id);

    int insert(PrivilegeCardInstDO record);

    int insertSelective(PrivilegeCardInstDO record);

    PrivilegeCardInstDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(PrivilegeCardInstDO record);

    int updateByPrimaryKey(PrivilegeCardInstDO record);
}
