/*
 * Inserts, reads and updates one FreightTemplateDO at a time, and the writes return affected-row
 * counts.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.FreightTemplateDO;

/**
 * MyBatis mapper; statements in resources/mapper/FreightTemplateDOMapper.xml.
 */
public interface FreightTemplateDOMapper {

    int insert(FreightTemplateDO record);

    /**
     * Single-row read: null when no row matches the Long argument.
     */
    FreightTemplateDO selectByPrimaryKey(Long orderNo);

    int updateByPrimaryKeySelective(FreightTemplateDO record);
}
