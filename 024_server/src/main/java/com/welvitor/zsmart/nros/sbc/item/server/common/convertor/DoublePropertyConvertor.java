/*
 * Declares a MapStruct mapper between the client Property model and the DoublePropertyE entity.
 * INSTANCE holds the implementation that Mappers.getMapper resolves when the class is initialised.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.Property;
import com.welvitor.zsmart.nros.sbc.item.server.domain.DoublePropertyE;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class DoublePropertyConvertor {

    public static final DoublePropertyConvertor INSTANCE = Mappers.getMapper(DoublePropertyConvertor.class);

    public abstract DoublePropertyE coToEntity(Property property);

    public abstract Property entityToCo(DoublePropertyE doublePropertyE);
}
