/*
 * Declares the mapper for balance records. On top of the shared IConvertor conversions, it adds a
 * mapping from a query straight to a BO and a mapping from a BO into the extended record DO type.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.BalanceRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.BalanceRecordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.BalanceRecordQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.BalanceRecordDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.mc.BalanceRecordExtDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.BalanceRecordBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface BalanceRecordConvertor
    extends IConvertor<
        BalanceRecordParams, BalanceRecordQuery, BalanceRecordDTO, BalanceRecordBO, BalanceRecordDO> {
  /**
   * Mappers.getMapper finds BalanceRecordConvertorImpl in this package by name and creates it once
   * when the interface is initialized. It throws if that class cannot be loaded.
   */
  BalanceRecordConvertor INSTANCE = Mappers.getMapper(BalanceRecordConvertor.class);

  List<BalanceRecordDTO> doListToDTO(List<BalanceRecordDO> listDO);

  /**
   * Turns a query into a domain object directly, without going through the DO.
   */
  BalanceRecordBO queryToBO(BalanceRecordQuery query);

  BalanceRecordExtDO boToExtDO(BalanceRecordBO bo);
}
