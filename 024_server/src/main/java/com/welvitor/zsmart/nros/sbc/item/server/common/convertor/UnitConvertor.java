/*
 * Declares a MapStruct mapper between the client Unit model and the UnitE domain entity, for
 * single objects and lists, with the implementation reached through the static INSTANCE field.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.Unit;
import com.welvitor.zsmart.nros.sbc.item.server.domain.UnitE;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class UnitConvertor {
    public static final UnitConvertor INSTANCE = Mappers.getMapper(UnitConvertor.class);

    public abstract UnitE coToEntity(Unit co);

    public abstract Unit entityToCo(UnitE entity);

    public abstract List<Unit> entityToCoList(List<UnitE> entity);

    public abstract List<UnitE> coToEntityList(List<Unit> co);
}
