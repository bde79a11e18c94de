/*
 * Declares the MapStruct mapper contract for refresh records, adding list and params-to-DTO
 * conversions to the shared IConvertor set with Object as the query type. uses = BooleanConvertor
 * lets the mapper call that class's methods for the isAuto flag, whose form differs between
 * layers.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.RefreshRecordDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.RefreshRecordParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.common.util.BooleanConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.RefreshRecordDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.RefreshRecordBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(uses = BooleanConvertor.class)
public interface RefreshRecordConvertor
        extends
            IConvertor<RefreshRecordParams, Object, RefreshRecordDTO, RefreshRecordBO, RefreshRecordDO> {

    /**
     * Mappers.getMapper loads the implementation by MapStruct's naming rule, here
     * RefreshRecordConvertorImpl, once when the interface is initialised.
     */
    RefreshRecordConvertor INSTANCE = Mappers.getMapper(RefreshRecordConvertor.class);

    List<RefreshRecordDTO> doListToDTO(List<RefreshRecordDO> refreshRecordDO);

    RefreshRecordDTO paramsToDTO(RefreshRecordParams refreshRecordParams);
}
