/*
 * Inserts one OrderGiftCouponDO per call and returns the affected-row count.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderGiftCouponDO;

/**
 * MyBatis mapper; statements in resources/mapper/OrderGiftCouponDOMapper.xml.
 */
public interface OrderGiftCouponDOMapper {

    int insert(OrderGiftCouponDO record);
}
