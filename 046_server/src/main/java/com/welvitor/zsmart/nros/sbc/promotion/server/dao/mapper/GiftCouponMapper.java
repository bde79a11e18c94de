/*
 * MyBatis mapper for the gift coupon rows of rule conditions. It batch-inserts them, reads them by
 * one condition id or a list, and updates them selectively by conditionId.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.GiftCouponDO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

/**
 * Rows of a rule condition (giftcoupon).
 */
public interface GiftCouponMapper {

    int batchInsert(@Param("list") List<GiftCouponDO> list);

    List<GiftCouponDO> listByConditionId(@Param("conditionId") Long conditionId);

    List<GiftCouponDO> listByConditionIds(@Param("conditionIds") List<Long> conditionIds);

    int updateByConditionIdSelective(GiftCouponDO record);
}
