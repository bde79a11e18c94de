/*
 * Declares the mapper for records that pair a member id with a business order, method, success
 * flag, message id, content and exception. It works through the generic IConvertor contract, with
 * plain Object as the parameter and query types, and lists BooleanConvertor in uses so the mapper
 * can call its conversions.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.MqReceiveRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.BooleanConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.MqReceiveRecordDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.MqReceiveRecordBO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * (MqReceiveRecord)Convertor
 */
@Mapper(uses = BooleanConvertor.class)
public interface MqReceiveRecordConvertor extends
    IConvertor<Object, Object, MqReceiveRecordDTO, MqReceiveRecordBO, MqReceiveRecordDO> {

  /**
   * Mappers.getMapper loads the class named after this interface with an Impl suffix.
   */
  MqReceiveRecordConvertor INSTANCE = Mappers.getMapper(MqReceiveRecordConvertor.class);
}
