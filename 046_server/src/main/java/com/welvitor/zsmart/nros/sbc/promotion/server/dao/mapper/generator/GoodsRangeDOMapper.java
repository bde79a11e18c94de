/*
 * MyBatis mapper that inserts, reads and selectively updates one promotion_goods_range row by
 * primary key.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper.generator;

import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.GoodsRangeDO;

/**
 * Single-row access to table promotion_goods_range.
 */
public interface GoodsRangeDOMapper {

    int insert(GoodsRangeDO record);

    GoodsRangeDO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(GoodsRangeDO record);
}
