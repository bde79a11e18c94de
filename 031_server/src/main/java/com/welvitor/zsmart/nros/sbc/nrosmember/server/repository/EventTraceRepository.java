/*
 * Writes one event trace record per call: the business object is converted to a row, given a
 * Snowflake id and inserted through the generated mapper.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.repository;

import com.welvitor.zsmart.nros.base.util.SnowflakeIdWorker;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.EventTraceConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.EventTraceDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.mapper.generator.mc.EventTraceDOMapper;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.EventTraceBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

@Repository
public class EventTraceRepository {

  @Autowired
  private EventTraceDOMapper eventTraceDOMapper;

  /**
   * Returns the id generated before the insert, so callers get it without a read-back from the
   * database.
   */
  public Long insertSelective(EventTraceBO bo) {
    final EventTraceDO record = EventTraceConvertor.INSTANCE.boToDO(bo);
    record.setId(SnowflakeIdWorker.generateId());
    eventTraceDOMapper.insertSelective(record);
    return record.getId();
  }

}
