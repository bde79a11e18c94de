/*
 * Declares the MapStruct mapping contract that converts gift coupons between request, domain bean,
 * database row and response types, and adds a list form of the row-to-response mapping.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.GiftCouponDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.GiftCouponParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.GiftCouponDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.rule.model.GiftCouponBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface GiftCouponConvertor extends IConvertor<GiftCouponParam, Object, GiftCouponDTO, GiftCouponBean, GiftCouponDO> {

    /**
     * Shared instance that Mappers.getMapper resolves by name to the GiftCouponConvertorImpl
     * class.
     */
    GiftCouponConvertor INSTANCE = Mappers.getMapper(GiftCouponConvertor.class);

    List<GiftCouponDTO> doListToDTO(List<GiftCouponDO> giftDO);
}
