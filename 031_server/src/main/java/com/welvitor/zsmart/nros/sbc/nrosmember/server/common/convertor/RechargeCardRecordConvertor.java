/*
 * Declares the MapStruct mapper for recharge card records, binding IConvertor to record params,
 * DTOs, BOs and DOs, with plain Object as the query type.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.RechargeCardRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.RechargeCardRecordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.RechargeCardRecordDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.RechargeCardRecordBO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface RechargeCardRecordConvertor extends IConvertor<RechargeCardRecordParams, Object, RechargeCardRecordDTO, RechargeCardRecordBO, RechargeCardRecordDO> {

    /**
     * Mappers.getMapper loads the class named after this interface with an Impl suffix, so callers
     * share this one instance rather than constructing their own.
     */
    RechargeCardRecordConvertor INSTANCE = Mappers.getMapper(RechargeCardRecordConvertor.class);

}
