/*
 * Declares the MapStruct mapper contract between the client model Class and the domain entity
 * ClassE, singly and as lists. The uses list names the three property convertors that handle the
 * nested key, normal and sale property lists, and INSTANCE holds the implementation loaded by
 * Mappers.getMapper.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.server.domain.ClassE;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(uses = {KeyPropertyConvertor.class, NormalPropertyConvertor.class,
    SalePropertyConvertor.class})
public abstract class ClassConvertor {

  public static final ClassConvertor INSTANCE = Mappers.getMapper(ClassConvertor.class);

  public abstract ClassE coToEntity(com.welvitor.zsmart.nros.sbc.item.client.model.Class clazz);

  public abstract com.welvitor.zsmart.nros.sbc.item.client.model.Class entityToCO(ClassE classE);


  public abstract List<ClassE> coListToEntity(
      List<com.welvitor.zsmart.nros.sbc.item.client.model.Class> list);

  public abstract List<com.welvitor.zsmart.nros.sbc.item.client.model.Class> entityListToCo(
      List<ClassE> classes);

}
