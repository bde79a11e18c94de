package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import com.github.pagehelper.PageInfo;
import lombok.Data;

/**
 * @description: 卡种关联信息
 */
@Data
public class CardKindRelatedInfoDTO {

  /** 卡类型分页列表 */
  private PageInfo<CardTypeDTO> cardTypeDTOList;

  /** 值编码分页列表 */
  private PageInfo<ValueCodeDTO> valueCodeDTOList;

}
