/*
 * Declares RefreshRecordDO persistence keyed by Long id; select returns one record, and the other
 * five methods return an int.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.RefreshRecordDO;

public interface RefreshRecordDOMapper {
    int deleteByPrimaryKey(Long id);

    int insert(RefreshRecordDO record);

    int insertSelective(RefreshRecordDO record);

    RefreshRecordDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(RefreshRecordDO record);

    int updateByPrimaryKey(RefreshRecordDO record);
}
