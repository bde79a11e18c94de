/*
 * Inserts, reads and updates one SplitConfigDO at a time. The writes return row counts as
 * Integers.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.SplitConfigDO;

/**
 * MyBatis mapper; statements in resources/mapper/SplitConfigDOMapper.xml.
 */
public interface SplitConfigDOMapper {

    Integer insertSelective(SplitConfigDO record);

    /**
     * Single-row read: null when no row matches the Long argument, and TooManyResultsException
     * when several do.
     */
    SplitConfigDO selectByPrimaryKey(Long orderNo);

    Integer updateByPrimaryKeySelective(SplitConfigDO record);
}
