/*
 * Lists SplitRueDO rows by a SplitRueDO parameter or by a single String value. Both return an
 * empty list rather than null when nothing matches.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper;

import java.util.List;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.SplitRueDO;

/**
 * MyBatis mapper; statements in resources/mapper/SplitRuleMapper.xml.
 */
public interface SplitRuleMapper {

    List<SplitRueDO> selectList(SplitRueDO record);

    List<SplitRueDO> selectListByName(String value);
}
