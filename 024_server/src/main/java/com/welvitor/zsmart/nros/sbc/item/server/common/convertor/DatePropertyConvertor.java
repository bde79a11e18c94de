/*
 * Declares the MapStruct mapper contract between the generic client Property and the date property
 * entity DatePropertyE; INSTANCE holds the implementation loaded by Mappers.getMapper.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.Property;
import com.welvitor.zsmart.nros.sbc.item.server.domain.DatePropertyE;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class DatePropertyConvertor {

    public static final DatePropertyConvertor INSTANCE = Mappers.getMapper(DatePropertyConvertor.class);

    public abstract DatePropertyE coToEntity(Property property);

    public abstract Property entityToCo(DatePropertyE datePropertyE);
}
