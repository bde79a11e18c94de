/*
 * Inserts one OrderPaymentDO per call and returns the affected-row count.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderPaymentDO;

/**
 * MyBatis mapper; statements in resources/mapper/OrderPaymentDOMapper.xml.
 */
public interface OrderPaymentDOMapper {

    int insert(OrderPaymentDO record);
}
