/*
 * Declares the mappings between the client ClassProperty and the entity SalePropertyE. Only the
 * entity-to-client direction has a list form. MapStruct supplies the implementation.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.ClassProperty;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SalePropertyE;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class SalePropertyConvertor {
    /**
     * MapStruct finds the implementation by appending Impl to this class's name.
     */
    public static final SalePropertyConvertor INSTANCE = Mappers.getMapper(SalePropertyConvertor.class);
    public abstract SalePropertyE coToEntity(ClassProperty co);
    public abstract ClassProperty entityToCo(SalePropertyE entity);
    public abstract List<ClassProperty> entityListToCo(List<SalePropertyE> entityList);
}
