/*
 * Declares a MapStruct mapper between the client Property model and the IntegerPropertyE entity.
 * INSTANCE holds the implementation that Mappers.getMapper finds when the class is initialised.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.Property;
import com.welvitor.zsmart.nros.sbc.item.server.domain.IntegerPropertyE;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class IntegerPropertyConvertor {

    public static final IntegerPropertyConvertor INSTANCE = Mappers.getMapper(IntegerPropertyConvertor.class);

    public abstract IntegerPropertyE coToEntity(Property property);

    public abstract Property entityToCo(IntegerPropertyE integerPropertyE);
}
