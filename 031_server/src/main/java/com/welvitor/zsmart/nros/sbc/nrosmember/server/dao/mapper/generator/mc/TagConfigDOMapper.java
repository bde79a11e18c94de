/*
 * Declares TagConfigDO persistence by Long primary key, pairing plain and Selective forms of
 * insert and update with delete and select.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.TagConfigDO;

public interface TagConfigDOMapper {
    int deleteByPrimaryKey(Long id);

    int insert(TagConfigDO record);

    int insertSelective(TagConfigDO record);

    TagConfigDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(TagConfigDO record);

    int updateByPrimaryKey(TagConfigDO record);
}
