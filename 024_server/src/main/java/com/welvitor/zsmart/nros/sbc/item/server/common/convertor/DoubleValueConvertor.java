/*
 * Declares a MapStruct mapper between PropertyValue and the DoubleValueE entity. The uses =
 * PropertyConvertor.class setting sends the nested property through PropertyConvertor, and
 * INSTANCE holds the implementation that Mappers.getMapper resolves.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.PropertyValue;
import com.welvitor.zsmart.nros.sbc.item.server.domain.DoubleValueE;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(uses = PropertyConvertor.class)
public abstract class DoubleValueConvertor {

    public static final DoubleValueConvertor INSTANCE = Mappers.getMapper(DoubleValueConvertor.class);

    public abstract DoubleValueE coToEntity(PropertyValue propertyValue);

    public abstract PropertyValue entityToCo(DoubleValueE doubleValueE);
}
