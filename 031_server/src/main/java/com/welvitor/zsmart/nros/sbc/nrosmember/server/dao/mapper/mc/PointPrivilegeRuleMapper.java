/*
 * Declares a single unfiltered query returning every PointPrivilegeRuleDO row.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.mc;

import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PointPrivilegeRuleDO;

import java.util.List;

public interface PointPrivilegeRuleMapper {
    List<PointPrivilegeRuleDO> findAll();
}
