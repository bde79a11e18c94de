/*
 * Lists split configuration rows either by a SplitConfigDO parameter or by a single unannotated
 * String, which the XML may name freely.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper;

import java.util.List;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.SplitConfigDO;

/**
 * MyBatis mapper; statements in resources/mapper/SplitConfigMapper.xml.
 */
public interface SplitConfigMapper {

    List<SplitConfigDO> selectList(SplitConfigDO record);

    List<SplitConfigDO> selectListByName(String value);
}
