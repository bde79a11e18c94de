/*
 * MyBatis mapper for RechargeRuleDO rows: a query filtered by a RechargeRuleDO, a single-row query
 * keyed by a recharge amount, and a batch lookup by a list of ids.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.RechargeRuleDO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface RechargeRuleMapper {
  List<RechargeRuleDO> selectByParams(RechargeRuleDO rechargeRuleDO);

  RechargeRuleDO selectMaxGiftByRechargeAmount(@Param("rechargeAmount") Long rechargeAmount);

  List<RechargeRuleDO> selectByIdBatch(@Param("ids") List<Long> ids);
}
