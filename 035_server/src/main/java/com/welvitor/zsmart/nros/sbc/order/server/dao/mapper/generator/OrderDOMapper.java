/*
 * Writes order headers. The two inserts return int and the update returns Integer, and MyBatis
 * fills each with the row count.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderDO;

/**
 * MyBatis mapper; statements in resources/mapper/OrderDOMapper.xml.
 */
public interface OrderDOMapper {

    int insert(OrderDO record);

    int insertSelective(OrderDO record);

    Integer updateByPrimaryKeySelective(OrderDO record);
}
