/*
 * Inserts or updates one OrderShipmentDO per call, and each call returns the affected-row count.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderShipmentDO;

/**
 * MyBatis mapper; statements in resources/mapper/OrderShipmentDOMapper.xml.
 */
public interface OrderShipmentDOMapper {

    int insertSelective(OrderShipmentDO record);

    int updateByPrimaryKeySelective(OrderShipmentDO record);
}
