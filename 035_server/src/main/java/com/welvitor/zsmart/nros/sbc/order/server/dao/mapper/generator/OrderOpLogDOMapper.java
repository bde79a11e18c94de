/*
 * Inserts one OrderOpLogDO per call and returns the row count as an Integer.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderOpLogDO;

/**
 * MyBatis mapper; statements in resources/mapper/OrderOpLogDOMapper.xml.
 */
public interface OrderOpLogDOMapper {

    Integer insertSelective(OrderOpLogDO record);
}
