/*
 * Primary-key CRUD for AppInfoDO; insert, update and delete return the affected row count MyBatis
 * reports for the statement.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.oauth.server.dao.dataobject.generator.AppInfoDO;

public interface AppInfoDOMapper {
    int deleteByPrimaryKey(Long id);

    int insert(AppInfoDO record);

    int insertSelective(AppInfoDO record);

    AppInfoDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(AppInfoDO record);

    int updateByPrimaryKey(AppInfoDO record);
}
