/*
 * Declares the MapStruct mapper for event traces. On top of the IConvertor contract it adds a page
 * conversion and a DTO-to-param conversion. INSTANCE is obtained through Mappers.getMapper, which
 * by MapStruct convention loads the EventTraceConvertorImpl class.
 */
package com.welvitor.zsmart.nros.crm.core.server.common.convertor;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.crm.core.client.model.dto.EventTraceListDTO;
import com.welvitor.zsmart.nros.crm.core.client.model.param.EventTraceParam;
import com.welvitor.zsmart.nros.crm.core.client.model.query.EventTraceQuery;
import com.welvitor.zsmart.nros.crm.core.server.dao.dataobject.generator.EventTraceDO;
import com.welvitor.zsmart.nros.crm.core.server.domain.eventTrace.model.EventTraceBO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface EventTraceConvertor extends IConvertor<EventTraceParam, EventTraceQuery, EventTraceListDTO, EventTraceBO, EventTraceDO> {
    EventTraceConvertor INSTANCE = Mappers.getMapper(EventTraceConvertor.class);
    /**
     * Converts a whole page. The rows go through doToDTO, and the paging counters are copied
     * unchanged.
     */
    PageInfo<EventTraceListDTO> doPageToDTO(PageInfo<EventTraceDO> page);

    EventTraceParam dtoToParam(EventTraceListDTO dto);
}
