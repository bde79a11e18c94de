/*
 * MyBatis mapper for the gift rows of rule conditions. It batch-inserts them, reads them by one
 * condition id or a list, and updates them by conditionId.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.GiftDO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

/**
 * Rows of a rule condition (gift).
 */
public interface GiftMapper {

    int batchInsert(@Param("list") List<GiftDO> list);

    List<GiftDO> listByConditionId(@Param("conditionId") Long conditionId);

    List<GiftDO> listByConditionIds(@Param("conditionIds") List<Long> conditionIds);

    int updateByConditionIdSelective(GiftDO record);
}
