/*
 * Passes a FreightRangeDO as the query parameter, and the XML binds its properties by name. A
 * query that matches no rows returns an empty list, not null.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper;

import java.util.List;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.FreightRangeDO;

/**
 * MyBatis mapper; statements in resources/mapper/LogisticRangeMapper.xml.
 */
public interface LogisticRangeMapper {

    List<FreightRangeDO> selectByParams(FreightRangeDO record);
}
