/*
 * MyBatis mapper for promotion single goods. It batch-inserts them and counts them per promotion
 * or per rule. It lists either rows of a status or rows matching a SingleGoodsQuery, and updates
 * them by promotionId.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.SingleGoodsQuery;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.SingleGoodsDO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

/**
 * Single goods of promotions.
 */
public interface SingleGoodsMapper {

    int batchInsert(@Param("list") List<SingleGoodsDO> list);

    Integer getSingleGoodsCountByPromotionId(@Param("promotionId") Long promotionId);

    Integer getSingleGoodsCountByRuleId(@Param("ruleId") Long ruleId);

    List<SingleGoodsDO> listAll(@Param("status") String status);

    List<SingleGoodsDO> listSingleGoods(SingleGoodsQuery singleGoodsQuery);

    int updateByPromotionIdSelective(SingleGoodsDO record);
}
