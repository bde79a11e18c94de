/*
 * Declares the MapStruct list mapping from gift DTOs to gift VOs; componentModel spring makes the
 * implementation injectable as a bean.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.GiftDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.GiftVO;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public abstract class GiftConvertor {

  public abstract List<GiftVO> dtosToGiftVOS(List<GiftDTO> giftDTOS);

}
