/*
 * Declares a single unfiltered query returning every KeepLevelRuleDO row.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.KeepLevelRuleDO;

import java.util.List;

public interface KeepLevelRuleMapper {
    List<KeepLevelRuleDO> findAll();
}
