/*
 * Maps coupon DTOs to view objects through a Spring bean, filling in the rule field and adding
 * display names for status and type. The list method applies the single-item mapping to each
 * element.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.CouponDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.CouponVO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper(componentModel = "spring")
public abstract class CouponConvertor {

    @Mappings({
            // ruleDTO fills ruleVO, and the two name fields are looked up from the enums by the
            // coupon's status and type codes.
            @Mapping(target = "ruleVO", source = "couponDTO.ruleDTO"),
            @Mapping(target = "couponStatusName", expression = "java(com.welvitor.zsmart.nros.sbc.admin.promotion.common.enums.CouponStatusEnum.getNameByState(couponDTO.getCouponStatus()))"),
            @Mapping(target = "couponTypeName", expression = "java(com.welvitor.zsmart.nros.sbc.admin.promotion.common.enums.CouponTypeEnum.getNameByState(couponDTO.getCouponType()))")
    })
    public abstract CouponVO dtoToVO(CouponDTO couponDTO);

    public abstract List<CouponVO> dtosToVOS(List<CouponDTO> dtos);
}
