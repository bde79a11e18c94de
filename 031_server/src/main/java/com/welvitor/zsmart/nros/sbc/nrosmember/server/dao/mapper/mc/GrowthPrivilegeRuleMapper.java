/*
 * Declares a single query returning every GrowthPrivilegeRuleDO row, with no filter parameters.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.GrowthPrivilegeRuleDO;

import java.util.List;

public interface GrowthPrivilegeRuleMapper {
    List<GrowthPrivilegeRuleDO> findAll();
}
