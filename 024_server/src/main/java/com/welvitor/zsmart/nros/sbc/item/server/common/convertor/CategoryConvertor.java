/*
 * Declares the MapStruct contract for mapping categories between the client model and the entity,
 * one at a time or as lists.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.Category;
import com.welvitor.zsmart.nros.sbc.item.server.domain.CategoryE;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class CategoryConvertor {

  /**
   * Shared mapper from Mappers.getMapper, which loads CategoryConvertorImpl by name.
   */
  public static final CategoryConvertor INSTANCE = Mappers.getMapper(CategoryConvertor.class);

  public abstract CategoryE coToEntity(Category category);

  public abstract Category entityToCo(CategoryE categoryE);

  public abstract List<CategoryE> coListToEntity(List<Category> categories);

  public abstract List<Category> entityListToCo(List<CategoryE> categoryES);
}
