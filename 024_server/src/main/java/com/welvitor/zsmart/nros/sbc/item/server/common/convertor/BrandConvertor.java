/*
 * Declares the MapStruct contract for mapping brands between the client model and the entity,
 * singly or as lists, and for turning a PageHelper page of entities into a page of client brands.
 */
package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.github.pagehelper.PageInfo;
import com.welvitor.zsmart.nros.sbc.item.client.model.Brand;
import com.welvitor.zsmart.nros.sbc.item.server.domain.BrandE;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public abstract class BrandConvertor {

  /**
   * Shared mapper from Mappers.getMapper, which loads BrandConvertorImpl by name.
   */
  public static final BrandConvertor INSTANCE = Mappers.getMapper(BrandConvertor.class);

  public abstract BrandE coToEntity(Brand brand);

  public abstract Brand entityToCo(BrandE brandE);

  public abstract List<BrandE> coListToEntity(List<Brand> brandList);

  public abstract List<Brand> entityListToCo(List<BrandE> brandEList);

  public abstract PageInfo<Brand> entityPageInfoToCo(PageInfo<BrandE> brandEPage);
}
