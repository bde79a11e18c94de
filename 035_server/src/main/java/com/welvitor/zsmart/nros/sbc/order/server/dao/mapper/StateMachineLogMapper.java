/*
 * Offers two list queries over state-machine log rows. Both take a StateMachineLogDO whose
 * properties the XML binds by name.
 */
package com.welvitor.zsmart.nros.sbc.order.server.dao.mapper;

import java.util.List;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.StateMachineLogDO;

/**
 * MyBatis mapper; statements in resources/mapper/StateMachineLogMapper.xml.
 */
public interface StateMachineLogMapper {

    List<StateMachineLogDO> selectStateMachineLogList(StateMachineLogDO record);

    List<StateMachineLogDO> selectStateMachineLogListForError(StateMachineLogDO record);
}
