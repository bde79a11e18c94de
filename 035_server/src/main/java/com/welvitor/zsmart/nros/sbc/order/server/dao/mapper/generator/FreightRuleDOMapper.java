/*
 * Inserts or updates one FreightRuleDO at a time, and each call returns the affected-row count.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.FreightRuleDO;

/**
 * MyBatis mapper; statements in resources/mapper/FreightRuleDOMapper.xml.
 */
public interface FreightRuleDOMapper {

    int insert(FreightRuleDO record);

    int updateByPrimaryKeySelective(FreightRuleDO record);
}
