/*
 * MyBatis mapper for reading rules, by a list of ids or by a RuleQuery. Inserts and single-row
 * updates go through RuleDOMapper.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.dao.mapper;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.query.RuleQuery;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.RuleDO;
import java.util.List;
import org.apache.ibatis.annotations.Param;

/**
 * Rule queries.
 */
public interface RuleMapper {

    List<RuleDO> listByIds(@Param("ids") List<Long> ids);

    List<RuleDO> listRule(RuleQuery ruleQuery);
}
