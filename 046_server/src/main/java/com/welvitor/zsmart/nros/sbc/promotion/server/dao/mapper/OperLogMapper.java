/*
 * MyBatis mapper that only inserts operation log rows.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.OperLogDO;

/**
 * Operation log (table promotion_oper_log).
 */
public interface OperLogMapper {

    int insert(OperLogDO record);
}
