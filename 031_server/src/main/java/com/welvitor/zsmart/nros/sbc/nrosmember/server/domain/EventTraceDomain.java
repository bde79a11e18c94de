/*
 * Stores a member event trace and keeps every failure away from the caller. Conversion and insert
 * both run inside one try, and any exception is logged as a warning and turned into a null id.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.domain;

import com.alibaba.fastjson.JSON;
import com.welvitor.zsmart.nros.core.domain.BaseDomain;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.EventTraceParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor.EventTraceConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.EventTraceBO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.repository.EventTraceRepository;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/** 会员轨迹 */
@Component
public class EventTraceDomain implements BaseDomain {

  private final Logger logger = LoggerFactory.getLogger(this.getClass());

  @Autowired private EventTraceRepository eventTraceRepository;

  /**
   * @param params 事件轨迹参数
   * @return Long 事件轨迹ID，出错时为 null
   */
  public Long save(EventTraceParams params) {
    try {
      EventTraceBO record = EventTraceConvertor.INSTANCE.paramToBO(params);
      eventTraceRepository.insertSelective(record);
      // The id is read from the same BO after the insert, so it is set only if the repository
      // filled it in.
      return record.getId();
    } catch (Exception e) {
      // The params are logged as JSON together with the exception, so the failed trace can still
      // be read from the log.
      logger.warn("会员轨迹记录出错:{}", JSON.toJSONString(params), e);
      return null;
    }
  }
}
