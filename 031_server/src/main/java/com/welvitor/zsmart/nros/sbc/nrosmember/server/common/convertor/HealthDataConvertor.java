/*
 * Declares the MapStruct mapper for health data, with the query type fixed to Object, and adds a
 * list conversion from stored rows to DTOs.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.HealthDataDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.AddHealthParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.HealthDataDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.HealthDataBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface HealthDataConvertor extends IConvertor<AddHealthParams, Object, HealthDataDTO, HealthDataBean, HealthDataDO> {
    /**
     * Mappers.getMapper loads HealthDataConvertorImpl, so callers get one shared instance without
     * injection.
     */
    public static HealthDataConvertor INSTANCE = Mappers.getMapper(HealthDataConvertor.class);

    List<HealthDataDTO> doListToDTO(List<HealthDataDO> healthDataDOList);
}
