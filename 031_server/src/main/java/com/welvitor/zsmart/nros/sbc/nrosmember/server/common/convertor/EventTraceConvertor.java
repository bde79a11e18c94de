/*
 * Declares the event-trace mapping contract on top of IConvertor, with Object filling the query
 * and DTO slots, so real mapping happens only on the params-to-BO-to-DO path;
 * EventTraceTypeEnumConvertor is supplied for converting the event type.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.EventTraceParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.EventTraceTypeEnumConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.EventTraceDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.EventTraceBO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(uses = {
        EventTraceTypeEnumConvertor.class
})
public interface EventTraceConvertor extends IConvertor<EventTraceParams, Object, Object, EventTraceBO, EventTraceDO> {

    // Shared mapper instance; Mappers.getMapper loads the class named after this interface with an
    // Impl suffix, so renaming either side breaks the lookup.
    EventTraceConvertor INSTANCE = Mappers.getMapper(EventTraceConvertor.class);
}
