/*
 * MyBatis mapper for the purchase rows of rule conditions. It batch-inserts them, reads them by
 * one condition id or a list, and updates them selectively by conditionId.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.PurchaseDO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

/**
 * Rows of a rule condition (purchase).
 */
public interface PurchaseMapper {

    int batchInsert(@Param("list") List<PurchaseDO> list);

    List<PurchaseDO> listByConditionId(@Param("conditionId") Long conditionId);

    List<PurchaseDO> listByConditionIds(@Param("conditionIds") List<Long> conditionIds);

    int updateByConditionIdSelective(PurchaseDO record);
}
