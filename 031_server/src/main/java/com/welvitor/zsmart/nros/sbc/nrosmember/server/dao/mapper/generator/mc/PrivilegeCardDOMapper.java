/*
 * Declares PrivilegeCardDO persistence by Long primary key, with plain and Selective forms of both
 * insert and update, each returning an int.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PrivilegeCardDO;

public interface PrivilegeCardDOMapper {
    int deleteByPrimaryKey(Long id);

    int insert(PrivilegeCardDO record);

    int insertSelective(PrivilegeCardDO record);

    PrivilegeCardDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(PrivilegeCardDO record);

    int updateByPrimaryKey(PrivilegeCardDO record);
}
