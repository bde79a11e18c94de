/*
 * Declares the MapStruct mapper for member addresses. The IConvertor type arguments fix, in order,
 * the request params, query, response DTO, domain BO and stored DO types.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.AddressDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.AddressParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.AddressDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.AddressBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface AddressConvertor extends IConvertor<AddressParams, Object, AddressDTO, AddressBO, AddressDO> {
  /**
   * Mappers.getMapper loads and instantiates the AddressConvertorImpl class of this package once,
   * when the interface is initialized, and all callers share that instance.
   */
  AddressConvertor INSTANCE = Mappers.getMapper(AddressConvertor.class);

  List<AddressDTO> doListToDTO(List<AddressDO> listDO);
}
