/*
 * Declares the MapStruct list mapping from gift coupon DTOs to gift coupon VOs, exposed as a
 * Spring bean through componentModel spring.
 */
package com.welvitor.zsmart.nros.sbc.admin.promotion.common.convertor;

import com.welvitor.zsmart.nros.sbc.admin.promotion.model.dto.GiftCouponDTO;
import com.welvitor.zsmart.nros.sbc.admin.promotion.model.vo.GiftCouponVO;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public abstract class GiftCouponConvertor {

  public abstract List<GiftCouponVO> dtosToGiftCouponVOS(List<GiftCouponDTO> giftCouponDTOS);


}
