/*
 * Lists OrderSinceDO rows for an OrderSinceDO parameter, whose properties the XML binds by name.
 * No match gives an empty list.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper;

import java.util.List;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderSinceDO;

/**
 * MyBatis mapper; statements in resources/mapper/OrderSinceMapper.xml.
 */
public interface OrderSinceMapper {

    List<OrderSinceDO> selectList(OrderSinceDO record);
}
