/*
 * MyBatis mapper for app-to-API grant rows: a bulk insert, a delete by row ids, and a delete by
 * one access key id plus a list of API codes.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.oauth.server.dao.dataobject.generator.AppApiDO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AppApiMapper {

    void batchInsert(List<AppApiDO> appCentralDOS );

    void deletedAppApiByIds(@Param("ids") List<Long> ids );

    void deletedAppApiByApiCodesAndAccessKeyId(@Param("accessKeyId") String accessKeyId, @Param("apiCodes") List<String> apiCodes );
}
