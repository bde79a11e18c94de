/*
 * Declares the growth-record mapping contract: besides the IConvertor methods it maps DO lists to
 * DTO lists, a BO directly to a DTO, and order-center save parameters into ordinary save
 * parameters so they can enter the params-to-BO path. DateTypeConvertor's methods are offered to
 * these mappings wherever its types fit.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.GrowthRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.GrowthSaveForOrderCenterParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.GrowthSaveParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.GrowthRecordQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.DateTypeConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.GrowthRecordDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.GrowthRecordBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(uses = {
    DateTypeConvertor.class
})
public interface GrowthRecordConvertor
    extends IConvertor<GrowthSaveParams, GrowthRecordQuery, GrowthRecordDTO, GrowthRecordBO, GrowthRecordDO> {

  GrowthRecordConvertor INSTANCE = Mappers.getMapper(GrowthRecordConvertor.class);

  // Maps each element the way doToDTO maps a single DO, keeping the list's order and length.
  List<GrowthRecordDTO> doListToDTO(List<GrowthRecordDO> growthRecordDOList);

  GrowthRecordDTO boToDTO(GrowthRecordBO growthRecordBO);

  GrowthSaveParams orderCenterParamsToParams(
      GrowthSaveForOrderCenterParams growthSaveForOrderCenterParams);
}
