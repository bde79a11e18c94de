/*
 * Declares the rule mapper used for saving and querying. IConvertor's type arguments bind
 * RuleSaveParam, RuleQuery, RuleDTO, RuleBO and RuleDO, and the extra methods handle pages and
 * lists.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.RuleDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.RuleSaveParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.RuleQuery;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.RuleDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.RuleBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface RuleSaveConvertor extends
    IConvertor<RuleSaveParam, RuleQuery, RuleDTO, RuleBO, RuleDO> {

  RuleSaveConvertor INSTANCE = Mappers.getMapper(RuleSaveConvertor.class);

  /**
   * Converts a paged query result of RuleDO into the same PageInfo wrapper over RuleDTO.
   */
  PageInfo<RuleDTO> doPageToDTO(PageInfo<RuleDO> rulePage);

  List<RuleDTO> doListToDTO(List<RuleDO> ruleDOList);

  /**
   * Runs in the reverse direction, turning DTOs back into domain objects for a whole list.
   */
  List<RuleBO> dtoListToBO(List<RuleDTO> ruleDTOList);
}
