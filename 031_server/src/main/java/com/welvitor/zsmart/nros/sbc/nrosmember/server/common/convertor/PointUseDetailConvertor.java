/*
 * Declares the MapStruct mapper for point-use details. It binds IConvertor to PointUseDetailDTO,
 * PointUseDetailBO and PointUseDetailDO, with Object for the param and query slots, and adds
 * BO-list-to-DO and DO-list-to-DTO conversions.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PointUseDetailDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PointUseDetailDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PointUseDetailBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface PointUseDetailConvertor
    extends IConvertor<Object, Object, PointUseDetailDTO, PointUseDetailBO, PointUseDetailDO> {

  /**
   * Mappers.getMapper resolves this to the generated PointUseDetailConvertorImpl and creates it
   * once, when the interface is initialised.
   */
  PointUseDetailConvertor INSTANCE = Mappers.getMapper(PointUseDetailConvertor.class);

  List<PointUseDetailDO> boListToDO(List<PointUseDetailBO> boList);

  List<PointUseDetailDTO> doListToDTO(List<PointUseDetailDO> doList);
}
