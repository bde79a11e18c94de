/*
 * Inserts or updates one SplitRueDO per call, and each call returns the affected-row count.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.SplitRueDO;

/**
 * MyBatis mapper; statements in resources/mapper/SplitRueDOMapper.xml.
 */
public interface SplitRueDOMapper {

    int insertSelective(SplitRueDO record);

    Integer updateByPrimaryKeySelective(SplitRueDO record);
}
