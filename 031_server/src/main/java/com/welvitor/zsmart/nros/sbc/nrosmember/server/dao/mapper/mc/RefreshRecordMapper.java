/*
 * MyBatis mapper with one query that returns a single RefreshRecordDO for a refresh type, bound to
 * the statement as refreshType.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.RefreshRecordDO;

import org.apache.ibatis.annotations.Param;

public interface RefreshRecordMapper {
  RefreshRecordDO getLastAutoRefreshDeadline(@Param("refreshType") String refreshType);
}
