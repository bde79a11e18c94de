/*
 * Declares the mapping steps for app-info records: param to AppInfoBO, BO to AppInfoDO, DO to
 * AppInfoDTO, plus list forms of each.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.oauth.client.model.dto.AppInfoDTO;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.param.AppInfoParam;
import com.welvitor.zsmart.nros.sbc.oauth.server.dao.dataobject.generator.AppInfoDO;
import com.welvitor.zsmart.nros.sbc.oauth.server.domain.model.AppInfoBO;

import java.util.List;

import org.mapstruct.Mapper;

/**
 * componentModel "spring" makes MapStruct provide the implementation as an injectable Spring bean.
 */
@Mapper(componentModel = "spring")
public abstract class AppInfoConvertor {

    /**
     * The methods here use BO names (paramToBO, boToDO, bosToDOS, paramsToBOS) where the other
     * mappers say bean, so callers must use these names.
     */
    public abstract AppInfoBO paramToBO(AppInfoParam appInfoParam);

    public abstract AppInfoDO boToDO(AppInfoBO appInfoBO);

    public abstract AppInfoDTO doToDTO(AppInfoDO appInfoDO);

    public abstract List<AppInfoDTO> dosToDTOS(List<AppInfoDO> appInfoDOs);

    public abstract List<AppInfoDO> bosToDOS(List<AppInfoBO> appInfoList);

    public abstract List<AppInfoBO> paramsToBOS(List<AppInfoParam> appInfoParams);
}
