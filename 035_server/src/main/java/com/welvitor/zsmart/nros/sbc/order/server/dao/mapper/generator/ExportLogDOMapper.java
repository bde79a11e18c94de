/*
 * Writes single export log rows: one insert and one update per ExportLogDO, each returning the row
 * count as an Integer.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.ExportLogDO;

/**
 * MyBatis mapper; statements in resources/mapper/ExportLogDOMapper.xml.
 */
public interface ExportLogDOMapper {

    Integer insertSelective(ExportLogDO record);

    Integer updateByPrimaryKeySelective(ExportLogDO record);
}
