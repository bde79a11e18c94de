/*
 * Declares the MapStruct mapper that moves coupon goods-range data between the param, query, DTO,
 * domain bean and data object types. The single-object conversions come from IConvertor, and the
 * three list conversions are added here.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.CouponGoodsRangeDTO;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.param.CouponGoodsRangeParam;
import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.CouponGoodsRangeQuery;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.CouponGoodsRangeDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.domain.coupon.model.CouponGoodsRangeBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * 优惠券限定使用商品类目
 *CouponGoodsRangeConvertor
 * 套路代码 mapstruct
 */
@Mapper
public interface CouponGoodsRangeConvertor extends
    IConvertor<CouponGoodsRangeParam, CouponGoodsRangeQuery, CouponGoodsRangeDTO, CouponGoodsRangeBean, CouponGoodsRangeDO> {

    /**
     * Mappers.getMapper loads the class named after this interface plus Impl. Callers share that
     * one CouponGoodsRangeConvertorImpl instance through this constant instead of creating their
     * own.
     */
    CouponGoodsRangeConvertor INSTANCE = Mappers.getMapper(CouponGoodsRangeConvertor.class);

    List<CouponGoodsRangeDTO> doListToDTO(List<CouponGoodsRangeDO> couponGoodsRangeDOList);

    List<CouponGoodsRangeBean> paramListToBeanList(List<CouponGoodsRangeParam> couponGoodsRangeParamList);

    List<CouponGoodsRangeDO> beanListToDO(List<CouponGoodsRangeBean> goodsRangeBeanList);
}
