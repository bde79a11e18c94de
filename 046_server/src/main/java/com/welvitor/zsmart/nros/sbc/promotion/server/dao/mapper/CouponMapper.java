/*
 * MyBatis mapper for coupon templates. Lookups, updates and inserts work by couponCode, while the
 * receive counter is updated by id and version.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.CouponQueryDO;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.CouponDO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Coupon templates (table promotion_coupon), for CouponRepository.
 */
public interface CouponMapper {

    int insert(CouponDO record);

    CouponDO selectByCouponCode(@Param("couponCode") String couponCode);

    /** Updates by id when it is set, else by coupon code. */
    int updateByCouponCodeSelective(CouponDO record);

    List<CouponDO> listCoupon(CouponQueryDO query);

    List<CouponDO> listByCodeList(@Param("codes") List<String> codes);

    /**
     * CouponRepository.listAll passes StatusEnum.ENABLE's state as status.
     */
    List<CouponDO> listAll(@Param("status") String status);

    Integer countByRuleId(@Param("ruleId") Long ruleId);

    /**
     * Called by CouponRepository.updateCouponByVersion. The int result is passed back unchanged,
     * and the caller reads it as success or a lost race.
     */
    int addReceivedCountByVersion(@Param("id") Long id, @Param("version") Integer version, @Param("count") int count);
}
