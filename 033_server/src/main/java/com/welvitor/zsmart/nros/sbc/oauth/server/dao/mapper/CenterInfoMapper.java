/*
 * MyBatis mapper with a single custom read that returns the center records matching a
 * CenterInfoQuery.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.oauth.client.model.query.CenterInfoQuery;
import com.welvitor.zsmart.nros.sbc.oauth.server.dao.dataobject.generator.CenterInfoDO;

import java.util.List;

public interface CenterInfoMapper {

    List<CenterInfoDO> queryCenterInfo(CenterInfoQuery queryBean );

}
