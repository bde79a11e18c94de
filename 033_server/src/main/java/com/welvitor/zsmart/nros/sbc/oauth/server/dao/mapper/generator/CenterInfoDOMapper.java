/*
 * Primary-key CRUD for CenterInfoDO; the int returned by insert, update and delete is the row
 * count MyBatis reports as affected.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.oauth.server.dao.dataobject.generator.CenterInfoDO;

public interface CenterInfoDOMapper {
    int deleteByPrimaryKey(Long id);

    int insert(CenterInfoDO record);

    int insertSelective(CenterInfoDO record);

    CenterInfoDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(CenterInfoDO record);

    int updateByPrimaryKey(CenterInfoDO record);
}
