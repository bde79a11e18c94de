/*
 * MyBatis mapper for API records: a filtered query, a bulk insert of a list, and removal of all
 * APIs under one center id.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.oauth.client.model.query.ApiInfoQuery;
import com.welvitor.zsmart.nros.sbc.oauth.server.dao.dataobject.generator.ApiInfoDO;

import java.util.List;

public interface ApiInfoMapper {

    List<ApiInfoDO> queryApiInfos(ApiInfoQuery queryBean);

    void batchInsert(List<ApiInfoDO> apiInfoDOS);

    void deletedApiByCenterId(String centerId);
}
