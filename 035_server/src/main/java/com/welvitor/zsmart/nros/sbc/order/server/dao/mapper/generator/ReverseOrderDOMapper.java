/*
 * Inserts or updates one ReverseOrderDO per call. The insert returns int and the update returns
 * Integer, both holding the row count.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.ReverseOrderDO;

/**
 * MyBatis mapper; statements in resources/mapper/ReverseOrderDOMapper.xml.
 */
public interface ReverseOrderDOMapper {

    int insertSelective(ReverseOrderDO record);

    Integer updateByPrimaryKeySelective(ReverseOrderDO record);
}
