/*
 * Lists trade status configuration rows for a TradeStatusConfigDO parameter; an empty list, not
 * null, means no match.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper;

import java.util.List;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.TradeStatusConfigDO;

/**
 * MyBatis mapper; statements in resources/mapper/TradeStatusConfigMapper.xml.
 */
public interface TradeStatusConfigMapper {

    List<TradeStatusConfigDO> selectTradeStatus(TradeStatusConfigDO record);
}
