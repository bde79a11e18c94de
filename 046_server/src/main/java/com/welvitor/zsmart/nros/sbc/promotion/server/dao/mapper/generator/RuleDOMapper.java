/*
 * MyBatis mapper that inserts, reads and selectively updates one promotion_rule row by primary
 * key.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.RuleDO;

/**
 * Single-row access to table promotion_rule.
 */
public interface RuleDOMapper {

    int insert(RuleDO record);

    RuleDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(RuleDO record);
}
