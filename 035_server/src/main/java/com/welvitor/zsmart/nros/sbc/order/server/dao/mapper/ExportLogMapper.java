/*
 * Fetches a single ExportLogDO for an Integer argument. No row yields null, and more than one row
 * makes MyBatis throw TooManyResultsException.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.ExportLogDO;

/**
 * MyBatis mapper; statements in resources/mapper/ExportLogMapper.xml.
 */
public interface ExportLogMapper {

    ExportLogDO selectLastLog(Integer value);
}
