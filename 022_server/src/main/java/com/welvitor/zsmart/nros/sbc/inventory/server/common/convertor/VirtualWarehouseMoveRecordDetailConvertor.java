/*
 * Declares a MapStruct mapper for move record detail lines, whose implementation MapStruct
 * generates at build time from these method signatures. componentModel spring makes that generated
 * class a Spring bean. Alongside the single-object mappings, it declares list conversions, each
 * matching a single-object mapping by element type.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseMoveRecordDetailDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseMoveRecordDetailParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseMoveRecordDetailQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseMoveRecordDetailDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseMoveRecordDetailBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(componentModel = "spring")
public interface VirtualWarehouseMoveRecordDetailConvertor extends
    IConvertor<VirtualWarehouseMoveRecordDetailParam, VirtualWarehouseMoveRecordDetailQuery, VirtualWarehouseMoveRecordDetailDTO, VirtualWarehouseMoveRecordDetailBO, VirtualWarehouseMoveRecordDetailDO> {

  /**
   * INSTANCE gets the generated implementation through Mappers.getMapper, so code outside Spring
   * injection can use the mapper. It is a separate object from the Spring bean.
   */
  VirtualWarehouseMoveRecordDetailConvertor INSTANCE = Mappers.getMapper(VirtualWarehouseMoveRecordDetailConvertor.class);

  VirtualWarehouseMoveRecordDetailDO paramToDO(VirtualWarehouseMoveRecordDetailParam virtualWarehouseMoveRecordDetailParam);

  @Override
  VirtualWarehouseMoveRecordDetailDO queryToDO(VirtualWarehouseMoveRecordDetailQuery virtualWarehouseMoveRecordDetailQuery);

  @Override
  VirtualWarehouseMoveRecordDetailDTO doToDTO(VirtualWarehouseMoveRecordDetailDO virtualWarehouseMoveRecordDetailDO);

  List<VirtualWarehouseMoveRecordDetailDO> bosToDOS(List<VirtualWarehouseMoveRecordDetailBO> virtualWarehouseMoveRecordDetailBOS);

  List<VirtualWarehouseMoveRecordDetailDTO> dosToDTOS(List<VirtualWarehouseMoveRecordDetailDO> virtualWarehouseMoveRecordDetailDOS);

  List<VirtualWarehouseMoveRecordDetailBO> paramsToBos(List<VirtualWarehouseMoveRecordDetailParam> virtualWarehouseMoveRecordDetailParams);
}
