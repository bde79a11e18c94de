/*
 * Declares the mapping contract for privilege card detail records across the params, query, DTO,
 * BO and DO types. It adds a list conversion and a direct query-to-BO conversion to what
 * IConvertor declares. The @Mapper annotation marks it for MapStruct, and callers reach the
 * implementation through the INSTANCE constant.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.PrivilegeCardRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.PrivilegeCardRecordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.PrivilegeCardRecordQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.PrivilegeCardRecordDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.PrivilegeCardRecordBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * <p>Title:PrivilegeCardRecordConvertor</p>
 * <p>Description: 会员卡明细记录服务接口 Convertor 接口类 </p>
 */
@Mapper
public interface PrivilegeCardRecordConvertor extends IConvertor<PrivilegeCardRecordParams, PrivilegeCardRecordQuery, PrivilegeCardRecordDTO, PrivilegeCardRecordBO, PrivilegeCardRecordDO> {

  /**
   * Resolved once when the interface is initialized: Mappers.getMapper locates and instantiates
   * the implementing class, and every caller of INSTANCE shares that one object.
   */
  PrivilegeCardRecordConvertor INSTANCE = Mappers.getMapper(PrivilegeCardRecordConvertor.class);

  // PrivilegeCardRecordConvertor Conversion
  /**
   * 数据对象列表转传输对象列表
   * @param list
   * @return
   */
  List<PrivilegeCardRecordDTO> doListToDTO(List<PrivilegeCardRecordDO> list);

  /**
   * Converts a query straight into a BO, skipping the DO step.
   */
  PrivilegeCardRecordBO queryToBO(PrivilegeCardRecordQuery query);
}
