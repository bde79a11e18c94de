/*
 * Declares the mapper that converts level configuration data between its save request, business
 * object, stored record and client DTO forms, with AmountUtils and BooleanConvertor listed as
 * helpers it may call for field conversions.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.base.util.AmountUtils;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MemberLevelConfigDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.SaveLevelConfigParam;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.BooleanConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.LevelConfigDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.MemberLevelConfigBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(uses = {AmountUtils.class, BooleanConvertor.class})
public interface LevelConfigConvertor extends
    IConvertor<SaveLevelConfigParam, Object, MemberLevelConfigDTO, MemberLevelConfigBO, LevelConfigDO> {
  // Mappers.getMapper loads the class named after this interface plus "Impl", so every caller
  // shares this one instance.
  LevelConfigConvertor INSTANCE = Mappers.getMapper(LevelConfigConvertor.class);

  List<MemberLevelConfigDTO> doListToDTO(List<LevelConfigDO> list);
}
