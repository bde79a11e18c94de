/*
 * Declares PrivilegeCardRecordDO persistence by Long primary key: select returns one record, and
 * delete, both inserts and both updates return an int.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PrivilegeCardRecordDO;

public interface PrivilegeCardRecordDOMapper {
    int deleteByPrimaryKey(Long id);

    int insert(PrivilegeCardRecordDO record);

    int insertSelective(PrivilegeCardRecordDO record);

    PrivilegeCardRecordDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(PrivilegeCardRecordDO record);

    int updateByPrimaryKey(PrivilegeCardRecordDO record);
}
