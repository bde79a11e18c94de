/*
 * Updates one OrderLineDO per call and returns the affected-row count.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderLineDO;

/**
 * MyBatis mapper; statements in resources/mapper/OrderLineDOMapper.xml.
 */
public interface OrderLineDOMapper {

    int updateByPrimaryKeySelective(OrderLineDO record);
}
