/*
 * Declares how promotion DTOs become promotion VOs for display. The nested rule is mapped under a
 * new name, and four display-name fields are filled from enum lookups on the DTO's state, type,
 * user-scope and execute-state codes. The list method applies the single-object mapping to each
 * element.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.PromotionDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.PromotionVO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(componentModel = "spring")
public abstract class PromotionConvertor {

  /**
   * The expressions refer to promotionDTO by its parameter name, so renaming that parameter would
   * break them. Each name field calls a static lookup on its enum with the DTO's code.
   */
  @Mappings({
      @Mapping(source = "promotionDTO.ruleDTO",target = "ruleVO"),
      @Mapping(target = "promotionStateName", expression = "java(com.welvitor.zsmart.nros.sbc.admin.promotion.common.enums.PromotionStateEnum.getNameByState(promotionDTO.getPromotionState()))"),
      @Mapping(target = "promotionTypeName", expression = "java(com.welvitor.zsmart.nros.sbc.admin.promotion.common.enums.PromotionTypeEnum.getNameByState(promotionDTO.getPromotionType()))"),
      @Mapping(target = "userScopeName", expression = "java(com.welvitor.zsmart.nros.sbc.admin.promotion.common.enums.UserScopeEnum.getNameByState(promotionDTO.getUserScope()))"),
      @Mapping(target = "executeStateName", expression = "java(com.welvitor.zsmart.nros.sbc.admin.promotion.common.enums.PromotionExecuteStateEnum.getStateName(promotionDTO.getExecuteState()))")
  })
  public abstract PromotionVO dtoToVO(PromotionDTO promotionDTO);

  public abstract List<PromotionVO> dtosToVOS(List<PromotionDTO> promotionDTOS);

}
