/*
 * Declares the MapStruct mapping from the client-side CouponQuery to the data-layer CouponQueryDO.
 * Mappers.getMapper resolves INSTANCE to CouponQueryConvertorImpl.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponQuery;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.CouponQueryDO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface CouponQueryConvertor {

    CouponQueryConvertor INSTANCE = Mappers.getMapper(CouponQueryConvertor.class);

    CouponQueryDO queryToDO(CouponQuery query);
}
