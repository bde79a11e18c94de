/*
 * MyBatis mapper used by CouponRepository for coupon goods ranges. listCouponGoodsRange takes a
 * CouponGoodsRangeDO as its filter object.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.CouponGoodsRangeDO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Goods ranges of coupons (table promotion_coupon_goods_range).
 */
public interface CouponGoodsRangeMapper {

    int batchInsert(@Param("list") List<CouponGoodsRangeDO> list);

    List<CouponGoodsRangeDO> listCouponGoodsRange(CouponGoodsRangeDO query);

    /**
     * CouponRepository.deleteCouponGoodsRange calls this with null rangeCodes and only a coupon
     * code.
     */
    int deleteByCouponCodeAndRangeCodes(@Param("couponCode") String couponCode, @Param("rangeCodes") List<String> rangeCodes);
}
