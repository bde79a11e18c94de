/*
 * MyBatis mapper for PrivilegeCardDO rows: a query filtered by a PrivilegeCardDO, a lookup by
 * product code and a batch lookup by a list of ids, each returning a list.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PrivilegeCardDO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PrivilegeCardMapper {
  List<PrivilegeCardDO> selectByParams(PrivilegeCardDO privilegeCardDO);

  List<PrivilegeCardDO> selectByProductCode(@Param("productCode") String productCode);

  List<PrivilegeCardDO> selectByIdBatch(@Param("ids") List<Long> ids);
}
