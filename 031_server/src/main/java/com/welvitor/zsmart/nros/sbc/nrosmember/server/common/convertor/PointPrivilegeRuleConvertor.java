/*
 * Declares the MapStruct mapper for point privilege rules. Through the IConvertor contract it maps
 * add params, BaseQuery, the DTO, the BO and the stored row. It also adds a mapping from a row
 * back to add params, whose body MapStruct generates by matching property names.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.common.model.BaseQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointPrivilegeRuleDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PointPrivilegeRuleAddParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PointPrivilegeRuleDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PointPrivilegeRuleBO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * (PointPrivilegeRule)Convertor
 */
@Mapper
public interface PointPrivilegeRuleConvertor extends
    IConvertor<PointPrivilegeRuleAddParams, BaseQuery, PointPrivilegeRuleDTO, PointPrivilegeRuleBO, PointPrivilegeRuleDO> {

  /**
   * Mappers.getMapper finds the generated implementation of this interface at runtime.
   */
  PointPrivilegeRuleConvertor INSTANCE = Mappers.getMapper(PointPrivilegeRuleConvertor.class);


    /**
     * Runs opposite to the params-to-BO path. It fills a new add-params object from a stored row,
     * and row properties with no same-named param property are not carried over.
     */
    PointPrivilegeRuleAddParams doToParam(PointPrivilegeRuleDO dataobject);


}
