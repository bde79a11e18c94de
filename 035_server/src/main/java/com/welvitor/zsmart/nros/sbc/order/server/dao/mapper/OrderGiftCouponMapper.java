/*
 * Bulk-inserts gift coupon rows. The XML reaches them under the @Param name list, and the int
 * returned is the reported row count.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper;

import org.apache.ibatis.annotations.Param;

import java.util.List;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderGiftCouponDO;

/**
 * MyBatis mapper; statements in resources/mapper/OrderGiftCouponMapper.xml.
 */
public interface OrderGiftCouponMapper {

    int batchInsert(@Param("list") List<OrderGiftCouponDO> list);
}
