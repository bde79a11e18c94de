/*
 * Declares the MapStruct contract for mapping category types between the client model and the
 * entity, singly or as lists; here the list methods are named entityToCoList and coToEntityList.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.CategoryType;
import com.welvitor.zsmart.nros.sbc.item.server.domain.CategoryTypeE;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class CategoryTypeConvertor {

  /**
   * Shared mapper from Mappers.getMapper, which loads the class named CategoryTypeConvertorImpl.
   */
  public static final CategoryTypeConvertor INSTANCE = Mappers.getMapper(CategoryTypeConvertor.class);

  public abstract CategoryTypeE coToEntity(CategoryType categoryType);

  public abstract CategoryType entityToCo(CategoryTypeE categoryTypeE);

  public abstract List<CategoryType> entityToCoList(List<CategoryTypeE> categoryTypeEList);

  public abstract List<CategoryTypeE> coToEntityList(List<CategoryType> categoryTypeList);
}
