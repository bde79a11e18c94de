/*
 * MyBatis mapper for promotion goods ranges. It batch-inserts ranges, removes them by promotion id
 * plus a list of range codes, counts them per promotion, and lists either rows of a status or rows
 * matching a GoodsRangeQuery.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.GoodsRangeQuery;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.GoodsRangeDO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

/**
 * Goods ranges of promotions.
 */
public interface GoodsRangeMapper {

    int batchInsert(@Param("list") List<GoodsRangeDO> list);

    int deletedByPromotionIdAndRangeCodes(@Param("promotionId") Long promotionId, @Param("rangeCodes") List<String> rangeCodes);

    Integer getGoodsRangeCountByPromotionId(@Param("promotionId") Long promotionId);

    List<GoodsRangeDO> listAll(@Param("status") String status);

    List<GoodsRangeDO> listGoodsRange(GoodsRangeQuery goodsRangeQuery);

    /**
     * Updates keyed on promotionId, while GoodsRangeDOMapper updates one row by primary key.
     */
    int updateByPromotionIdSelective(GoodsRangeDO record);
}
