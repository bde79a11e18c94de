package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponReservedAndCheckedDTO;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.CouponReservedAndCheckedDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 优惠券预定及核销数据转换器
 */
@Mapper
public interface CouponReservedAndCheckedConvertor {

    /**
     * Mapper Instance
     *
     */
    CouponReservedAndCheckedConvertor INSTANCE = Mappers.getMapper(CouponReservedAndCheckedConvertor.class);

    /**
     * DOList -> DTOList
     *
     * @param couponReservedAndCheckedDOList
     *
     * @return
     */
    List<CouponReservedAndCheckedDTO> doListToDTO(List<CouponReservedAndCheckedDO> couponReservedAndCheckedDOList);


}
