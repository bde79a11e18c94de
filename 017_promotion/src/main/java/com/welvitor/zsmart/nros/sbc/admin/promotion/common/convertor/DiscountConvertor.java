/*
 * Declares the conversion from DiscountDTO to DiscountVO, for one item and for a list, as abstract
 * methods. MapStruct's @Mapper with the spring component model supplies the implementation as an
 * injectable bean.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.DiscountDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.DiscountVO;

import java.util.List;

import org.mapstruct.Mapper;

/**
 * <p>
 * 优惠额度 DTO 与 VO 转换
 * </p>
 *
 */
@Mapper(componentModel = "spring")
public abstract class DiscountConvertor{

    public abstract DiscountVO dtoToVO(DiscountDTO discountDTO);

    public abstract List<DiscountVO> dtosToDiscountVOS(List<DiscountDTO> discountDTOS);

}
