/*
 * MyBatis mapper for promotion lookups, alongside PromotionDOMapper's single-row access.
 * disableExpiredPromotion takes no arguments and returns an int count, and listAll filters by both
 * status and promotionState.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.PromotionQuery;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.PromotionDO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

/**
 * Promotion queries.
 */
public interface PromotionMapper {

    int disableExpiredPromotion();

    Integer getPromotionCountByRuleId(@Param("ruleId") Long ruleId);

    List<PromotionDO> listAll(@Param("status") String status, @Param("promotionState") String promotionState);

    List<PromotionDO> listPromotion(PromotionQuery promotionQuery);
}
