/*
 * Reads freight rules either by a FreightRuleDO parameter or by a list of rule ids.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper;

import org.apache.ibatis.annotations.Param;

import java.util.List;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.FreightRuleDO;

/**
 * MyBatis mapper; statements in resources/mapper/LogisticRuleMapper.xml.
 */
public interface LogisticRuleMapper {

    List<FreightRuleDO> selectByParams(FreightRuleDO record);

    List<FreightRuleDO> selectByRuleIds(@Param("list") List<Long> list);
}
