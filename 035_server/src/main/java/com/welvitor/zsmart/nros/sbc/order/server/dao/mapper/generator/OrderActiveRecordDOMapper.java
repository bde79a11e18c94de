/*
 * Inserts one OrderActiveRecordDO per call and returns the affected-row count.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderActiveRecordDO;

/**
 * MyBatis mapper; statements in resources/mapper/OrderActiveRecordDOMapper.xml.
 */
public interface OrderActiveRecordDOMapper {

    int insert(OrderActiveRecordDO record);
}
