/*
 * MyBatis mapper for the discount rows of rule conditions. It batch-inserts them, reads them by
 * one condition id or several, and updates them selectively by conditionId.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.DiscountDO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

/**
 * Rows of a rule condition (discount).
 */
public interface DiscountMapper {

    int batchInsert(@Param("list") List<DiscountDO> list);

    List<DiscountDO> listByConditionId(@Param("conditionId") Long conditionId);

    List<DiscountDO> listByConditionIds(@Param("conditionIds") List<Long> conditionIds);

    int updateByConditionIdSelective(DiscountDO record);
}
