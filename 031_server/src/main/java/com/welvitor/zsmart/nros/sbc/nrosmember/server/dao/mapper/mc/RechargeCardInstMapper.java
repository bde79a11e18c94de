/*
 * MyBatis mapper whose single query uses a RechargeCardInstDO as its filter and returns the
 * matching rows as a list.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.RechargeCardInstDO;

import java.util.List;

public interface RechargeCardInstMapper {
  List<RechargeCardInstDO> selectBySelectiveParams(RechargeCardInstDO rechargeCardInstDO);
}
