/*
 * Declares the mappings between the client ClassProperty and the entity NormalPropertyE. Only the
 * entity-to-client direction has a list form. There is no list method from client to entity.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.ClassProperty;
import com.welvitor.zsmart.nros.sbc.item.server.domain.NormalPropertyE;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class NormalPropertyConvertor {
    /**
     * Resolves to NormalPropertyConvertorImpl through MapStruct's Impl naming convention.
     */
    public static final NormalPropertyConvertor INSTANCE = Mappers.getMapper(NormalPropertyConvertor.class);
    public abstract NormalPropertyE coToEntity(ClassProperty co);
    public abstract ClassProperty entityToCo(NormalPropertyE entity);
    public abstract List<ClassProperty> entityListToCo(List<NormalPropertyE> entityList);
}
