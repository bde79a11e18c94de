/*
 * Declares two-way conversion between the client Property model and the server StringPropertyE
 * entity, for single objects only. MapStruct's Mappers.getMapper loads StringPropertyConvertorImpl
 * as INSTANCE.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.Property;
import com.welvitor.zsmart.nros.sbc.item.server.domain.StringPropertyE;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class StringPropertyConvertor {

    public static final StringPropertyConvertor INSTANCE = Mappers.getMapper(StringPropertyConvertor.class);

    public abstract StringPropertyE coToEntity(Property vo);

    public abstract Property entityToCo(StringPropertyE entity);

}
