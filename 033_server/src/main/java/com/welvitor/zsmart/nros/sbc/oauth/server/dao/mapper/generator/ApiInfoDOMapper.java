/*
 * Primary-key CRUD for ApiInfoDO; the int results of insert, update and delete are the affected
 * row counts MyBatis reports.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.oauth.server.dao.dataobject.generator.ApiInfoDO;

public interface ApiInfoDOMapper {
    int deleteByPrimaryKey(Long id);

    int insert(ApiInfoDO record);

    int insertSelective(ApiInfoDO record);

    ApiInfoDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ApiInfoDO record);

    int updateByPrimaryKey(ApiInfoDO record);
}
