/*
 * Declares the MapStruct mapping contract between ClassProperty client objects and KeyPropertyE
 * entities. Only the entity-to-client direction has a list form.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.ClassProperty;
import com.welvitor.zsmart.nros.sbc.item.server.domain.KeyPropertyE;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class KeyPropertyConvertor {

    /**
     * Mappers.getMapper loads KeyPropertyConvertorImpl from this package by name, so this shared
     * instance is that implementation.
     */
    public final static KeyPropertyConvertor INSTANCE = Mappers.getMapper(KeyPropertyConvertor.class);

    public abstract KeyPropertyE coToEntity (ClassProperty co);

    public abstract ClassProperty entityToCo (KeyPropertyE entity);

    public abstract List<ClassProperty> entityListToCo(List<KeyPropertyE> entityList);
}
