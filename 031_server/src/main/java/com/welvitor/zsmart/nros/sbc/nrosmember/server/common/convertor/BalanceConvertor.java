/*
 * Declares the MapStruct mapper for member balances. Object is used as both the params type and
 * the query type, so only the BO, DO and DTO conversions carry balance fields.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.BalanceDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.BalanceDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.BalanceBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface BalanceConvertor extends IConvertor<Object, Object, BalanceDTO, BalanceBO, BalanceDO> {
  /**
   * Mappers.getMapper resolves this to the BalanceConvertorImpl class of this package and creates
   * one shared instance when the interface is initialized.
   */
  BalanceConvertor INSTANCE = Mappers.getMapper(BalanceConvertor.class);

  List<BalanceDTO> doListToDTO(List<BalanceDO> listDO);
}
