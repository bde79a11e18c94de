/*
 * Declares the MapStruct mapper contract between the client PropertyValue and the date value
 * entity DateValueE. PropertyConvertor is listed in uses, so the generated implementation can draw
 * on its methods for nested properties.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.PropertyValue;
import com.welvitor.zsmart.nros.sbc.item.server.domain.DateValueE;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(uses = {PropertyConvertor.class})
public abstract class DateValueConvertor {

    public static final DateValueConvertor INSTANCE = Mappers.getMapper(DateValueConvertor.class);


    public abstract DateValueE coToEntity(PropertyValue propertyValue);

    public abstract PropertyValue entityToCo(DateValueE dateValueE);


}
