/*
 * Inserts or updates one FreightRangeDO at a time. Each call returns the affected-row count that
 * MyBatis reports.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.FreightRangeDO;

/**
 * MyBatis mapper; statements in resources/mapper/FreightRangeDOMapper.xml.
 */
public interface FreightRangeDOMapper {

    int insert(FreightRangeDO record);

    int updateByPrimaryKeySelective(FreightRangeDO record);
}
