/*
 * Inserts one OrderSinceDO per call and returns the affected-row count.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderSinceDO;

/**
 * MyBatis mapper; statements in resources/mapper/OrderSinceDOMapper.xml.
 */
public interface OrderSinceDOMapper {

    int insert(OrderSinceDO record);
}
