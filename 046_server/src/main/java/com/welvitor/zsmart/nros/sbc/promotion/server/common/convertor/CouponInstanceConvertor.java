/*
 * Declares MapStruct mappings that turn coupon instance DTOs into coupon domain objects and into
 * receive-record beans, each for a single DTO and for a list. INSTANCE comes from
 * Mappers.getMapper, which loads the implementation class named after this interface with an Impl
 * suffix.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponInstanceDTO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model.CouponBO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model.CouponReceiveRecordsBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 套路代码 mapstruct
 */
@Mapper
public interface CouponInstanceConvertor {

    CouponInstanceConvertor INSTANCE = Mappers.getMapper(CouponInstanceConvertor.class);

    List<CouponBO> instanceListToBOList(List<CouponInstanceDTO> couponInstanceDTOList);

    List<CouponReceiveRecordsBean> instanceListToReceiveList(List<CouponInstanceDTO> couponInstanceDTOList);

    CouponReceiveRecordsBean instanceToReceive(CouponInstanceDTO couponInstanceDTO);

    CouponBO instanceToBO(CouponInstanceDTO couponInstanceDTO);
}
