/*
 * MyBatis mapper that reads and updates rule conditions by one rule id or several. The @Param
 * names are the names its SQL statements bind, and single-row access by key goes through
 * ConditionDOMapper.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.ConditionDO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

/**
 * Conditions of a rule.
 */
public interface ConditionMapper {

    List<ConditionDO> listByRuleId(@Param("ruleId") Long ruleId);

    List<ConditionDO> listByRuleIds(@Param("ruleIds") List<Long> ruleIds);

    int updateByRuleIdSelective(ConditionDO record);
}
