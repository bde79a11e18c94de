/*
 * Declares a MapStruct mapper between the client UnitType model and the UnitTypeE domain entity in
 * both directions, for single objects and lists, with the implementation obtained once through the
 * static INSTANCE field.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.UnitType;
import com.welvitor.zsmart.nros.sbc.item.server.domain.UnitTypeE;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class UnitTypeConvertor {
    public static final UnitTypeConvertor INSTANCE = Mappers.getMapper(UnitTypeConvertor.class);

    public abstract UnitTypeE coToEntity(UnitType co);

    public abstract UnitType entityToCo(UnitTypeE entity);

    public abstract List<UnitType> entityToCoList(List<UnitTypeE> entity);

    public abstract List<UnitTypeE> coToEntityList(List<UnitType> co);
}
