/*
 * Inserts one OrderExtDO per call and returns the affected-row count.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderExtDO;

/**
 * MyBatis mapper; statements in resources/mapper/OrderExtDOMapper.xml.
 */
public interface OrderExtDOMapper {

    int insertSelective(OrderExtDO record);
}
