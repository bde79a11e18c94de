/*
 * Declares the MapStruct mapper that turns a coupon delete request into a CouponBO. INSTANCE comes
 * from Mappers.getMapper, which loads CouponDeleteConvertorImpl by that naming rule.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponDeleteParam;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model.CouponBO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface CouponDeleteConvertor {

    CouponDeleteConvertor INSTANCE = Mappers.getMapper(CouponDeleteConvertor.class);

    CouponBO paramToBO(CouponDeleteParam couponDeleteParam);

}
