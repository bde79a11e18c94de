/*
 * Declares the conversion from a list of condition DTOs to condition VOs as a Spring bean that can
 * call the four listed converters for nested fields.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.ConditionDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.ConditionVO;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring", uses = {DiscountConvertor.class, GiftConvertor.class,
        GiftCouponConvertor.class, PurchaseConvertor.class})
public abstract class ConditionConvertor {
    public abstract List<ConditionVO> dtosToConditionVOS(List<ConditionDTO> conditionDTOS);
}
