/*
 * Declares the growth-privilege-rule mapping contract over add parameters, BaseQuery, DTO, BO and
 * DO, and adds doToParam for turning a stored row back into add-style parameters.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.common.model.BaseQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.GrowthPrivilegeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.GrowthPrivilegeRuleAddParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.GrowthPrivilegeRuleDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.GrowthPrivilegeRuleBO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface GrowthPrivilegeRuleConvertor
    extends IConvertor<GrowthPrivilegeRuleAddParams, BaseQuery, GrowthPrivilegeRuleDTO, GrowthPrivilegeRuleBO, GrowthPrivilegeRuleDO> {

  /**
   * Shared mapper instance, resolved once when the interface is first initialized.
   */
  GrowthPrivilegeRuleConvertor INSTANCE = Mappers.getMapper(GrowthPrivilegeRuleConvertor.class);

  GrowthPrivilegeRuleAddParams doToParam(GrowthPrivilegeRuleDO growthPrivilegeRuleDO);
}
