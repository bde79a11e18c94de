/*
 * Reads operation log rows for an OrderOpLogDO parameter and returns an empty list when none
 * match.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper;

import java.util.List;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderOpLogDO;

/**
 * MyBatis mapper; statements in resources/mapper/OrderOpLogMapper.xml.
 */
public interface OrderOpLogMapper {

    List<OrderOpLogDO> selectByCondition(OrderOpLogDO record);
}
