/*
 * Declares a single query returning every LevelChangeRuleDO row, taking no parameters.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.LevelChangeRuleDO;

import java.util.List;

public interface LevelChangeRuleMapper {
    List<LevelChangeRuleDO> findAll();
}
