/*
 * MyBatis mapper for one promotion_single_goods row by primary key, offering both a full insert
 * and insertSelective.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.SingleGoodsDO;

/**
 * Single-row access to table promotion_single_goods.
 */
public interface SingleGoodsDOMapper {

    int insert(SingleGoodsDO record);

    int insertSelective(SingleGoodsDO record);

    SingleGoodsDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(SingleGoodsDO record);
}
