package com.welvitor.zsmart.nros.sbc.item.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.item.client.model.SaleUnit;
import com.welvitor.zsmart.nros.sbc.item.server.domain.SaleUnitE;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * sale unit convertor
 */
@Mapper
public abstract class SaleUnitConvertor {

  /**
   * Single shared instance found by MapStruct by name; it holds no state, so callers can use it
   * from any thread.
   */
  public static final SaleUnitConvertor INSTANCE = Mappers.getMapper(SaleUnitConvertor.class);

  // co to entity
  public abstract SaleUnitE coToEntity(SaleUnit saleUnit);

  // entity to co
  public abstract SaleUnit entityToCo(SaleUnitE saleUnitE);

  // co list to entity list
  public abstract List<SaleUnitE> coListToEntity(List<SaleUnit> saleUnits);

  // entity list to co list
  public abstract List<SaleUnit> entityListToCo(List<SaleUnitE> saleUnitES);
}
