package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.Sku;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SkuE;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * sku convertor
 */
@Mapper
public abstract class SkuConvertor {

  /**
   * Shared stateless mapper instance resolved by MapStruct from the class name.
   */
  public static final SkuConvertor INSTANCE = Mappers.getMapper(SkuConvertor.class);

  // co to entity
  public abstract SkuE coToEntity(Sku sku);

  // entity to co
  public abstract Sku entityToCo(SkuE sku);

  // co list to entity list
  public abstract List<SkuE> coListToEntity(List<Sku> skus);

  // entity list to co list
  public abstract List<Sku> entityListToCo(List<SkuE> skuES);
}
