/*
 * Declares two-way conversion between the client PropertyValue model and the server StringValueE
 * entity. The uses list names PropertyConvertor, which the implementation calls for the nested
 * property.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.PropertyValue;
import com.welvitor.zsmart.nros.sbc.item.server.domain.StringValueE;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(uses = {PropertyConvertor.class})
public abstract class StringValueConvertor {

    public static final StringValueConvertor INSTANCE = Mappers.getMapper(StringValueConvertor.class);

    public abstract StringValueE coToEntity(PropertyValue vo);

    public abstract PropertyValue entityToCo(StringValueE entity);

}
