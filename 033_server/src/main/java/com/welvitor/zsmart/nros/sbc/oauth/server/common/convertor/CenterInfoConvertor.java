/*
 * Declares, as a MapStruct mapper with the Spring component model, the four center record
 * conversions: parameter to BO, BO to data object, data object to DTO, and a list of data objects
 * to DTOs. CenterInfoConvertorImpl supplies their bodies.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.oauth.client.model.dto.CenterInfoDTO;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.param.CenterInfoParam;
import com.welvitor.zsmart.nros.sbc.oauth.server.dao.dataobject.generator.CenterInfoDO;
import com.welvitor.zsmart.nros.sbc.oauth.server.domain.model.CenterInfoBO;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper(componentModel = "spring")
public abstract class CenterInfoConvertor {
    public abstract CenterInfoBO paramToBO(CenterInfoParam param);
    public abstract CenterInfoDO boToDO(CenterInfoBO bo);
    public abstract CenterInfoDTO doToDTO(CenterInfoDO centerInfoDO);
    public abstract List<CenterInfoDTO> dosToDTOS(List<CenterInfoDO> dos);

}
