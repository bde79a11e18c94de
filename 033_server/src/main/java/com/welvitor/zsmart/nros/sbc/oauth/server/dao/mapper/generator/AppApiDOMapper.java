/*
 * Primary-key CRUD for AppApiDO grant rows; each int result is the number of rows MyBatis reports
 * as affected.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.oauth.server.dao.dataobject.generator.AppApiDO;

public interface AppApiDOMapper {
    int deleteByPrimaryKey(Long id);

    int insert(AppApiDO record);

    int insertSelective(AppApiDO record);

    AppApiDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(AppApiDO record);

    int updateByPrimaryKey(AppApiDO record);
}
