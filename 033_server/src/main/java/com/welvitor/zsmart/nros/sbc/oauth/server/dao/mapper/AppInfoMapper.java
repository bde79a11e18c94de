/*
 * MyBatis mapper with two custom reads: apps matching an AppInfoQuery, and API records selected by
 * an AppApiQuery, which yields ApiInfoDO rows rather than app rows.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.oauth.client.model.query.AppApiQuery;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.query.AppInfoQuery;
import com.welvitor.zsmart.nros.sbc.oauth.server.dao.dataobject.generator.ApiInfoDO;
import com.welvitor.zsmart.nros.sbc.oauth.server.dao.dataobject.generator.AppInfoDO;

import java.util.List;

public interface AppInfoMapper {

    List<AppInfoDO> queryAppInfo(AppInfoQuery queryBean );

    List<ApiInfoDO> queryApiInfo(AppApiQuery queryBean);
}
