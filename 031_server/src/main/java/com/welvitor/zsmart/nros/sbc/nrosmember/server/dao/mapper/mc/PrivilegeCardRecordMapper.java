/*
 * MyBatis mapper with one query that takes a PrivilegeCardRecordDO as its filter and returns the
 * matching records as a list.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PrivilegeCardRecordDO;

import java.util.List;

public interface PrivilegeCardRecordMapper {
  List<PrivilegeCardRecordDO> selectByParams(PrivilegeCardRecordDO privilegeCardRecordDO);
}
