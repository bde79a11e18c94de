/*
 * MyBatis mapper that inserts, reads and selectively updates one promotion row by primary key.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.PromotionDO;

/**
 * Single-row access to table promotion.
 */
public interface PromotionDOMapper {

    int insert(PromotionDO record);

    PromotionDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(PromotionDO record);
}
