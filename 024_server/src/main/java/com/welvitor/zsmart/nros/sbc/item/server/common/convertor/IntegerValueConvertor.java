/*
 * Declares a MapStruct mapper between PropertyValue and the IntegerValueE entity. The uses =
 * PropertyConvertor.class setting routes the nested property through PropertyConvertor, and
 * INSTANCE holds the implementation that Mappers.getMapper finds.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.PropertyValue;
import com.welvitor.zsmart.nros.sbc.item.server.domain.IntegerValueE;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(uses = PropertyConvertor.class)
public abstract class IntegerValueConvertor {

    public static final IntegerValueConvertor INSTANCE = Mappers.getMapper(IntegerValueConvertor.class);

    public abstract IntegerValueE coToEntity(PropertyValue propertyValue);

    public abstract PropertyValue entityToCo(IntegerValueE integerValueE);
}
