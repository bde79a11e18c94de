/*
 * MyBatis mapper for one promotion_condition row at a time by primary key, beside
 * ConditionMapper's rule-id access.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.ConditionDO;

/**
 * Single-row access to table promotion_condition.
 */
public interface ConditionDOMapper {

    int insert(ConditionDO record);

    ConditionDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(ConditionDO record);
}
