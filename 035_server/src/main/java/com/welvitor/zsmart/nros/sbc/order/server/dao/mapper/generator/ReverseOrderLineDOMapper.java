/*
 * Updates one ReverseOrderLineDO per call and returns the affected-row count MyBatis reports.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.ReverseOrderLineDO;

/**
 * MyBatis mapper; statements in resources/mapper/ReverseOrderLineDOMapper.xml.
 */
public interface ReverseOrderLineDOMapper {

    int updateByPrimaryKey(ReverseOrderLineDO record);
}
