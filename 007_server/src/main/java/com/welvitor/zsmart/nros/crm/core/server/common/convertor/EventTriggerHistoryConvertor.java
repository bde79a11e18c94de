/*
 * Declares the mapper for event trigger history records, which converts between param, query,
 * business object, data object and DTO forms through IConvertor. It adds page and list conversions
 * from data objects to DTOs.
 */
package com.welvitor.zsmart.nros.crm.core.server.common.convertor;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.crm.core.client.model.dto.EventTriggerHistoryDTO;
import com.welvitor.zsmart.nros.crm.core.client.model.param.EventTriggerHistoryParam;
import com.welvitor.zsmart.nros.crm.core.client.model.query.EventTriggerHistoryQuery;
import com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator.EventTriggerHistoryDO;
import com.welvitor.zsmart.nros.crm.core.server.domain.marketing.model.EventTriggerHistoryBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface EventTriggerHistoryConvertor extends
    IConvertor<EventTriggerHistoryParam, EventTriggerHistoryQuery, EventTriggerHistoryDTO, EventTriggerHistoryBO, EventTriggerHistoryDO> {

  /**
   * Mappers.getMapper loads the class named after this interface plus the Impl suffix in the same
   * package, so INSTANCE is an EventTriggerHistoryConvertorImpl.
   */
  EventTriggerHistoryConvertor INSTANCE = Mappers.getMapper(EventTriggerHistoryConvertor.class);

  PageInfo<EventTriggerHistoryDTO> doPageToDTO(PageInfo<EventTriggerHistoryDO> doPage);

  List<EventTriggerHistoryDTO> doDOListToDTO(List<EventTriggerHistoryDO> generateList);
}
