/*
 * Inserts or updates one StateMachineLogDO per call, and each call returns the affected-row count
 * MyBatis reports.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.StateMachineLogDO;

/**
 * MyBatis mapper; statements in resources/mapper/StateMachineLogDOMapper.xml.
 */
public interface StateMachineLogDOMapper {

    int insert(StateMachineLogDO record);

    int updateByPrimaryKeySelective(StateMachineLogDO record);
}
