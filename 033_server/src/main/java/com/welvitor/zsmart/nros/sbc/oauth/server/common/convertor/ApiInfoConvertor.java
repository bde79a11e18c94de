/*
 * Declares the mapping steps for API-info records: a param becomes an ApiInfoBean, a bean becomes
 * an ApiInfoDO, and a DO becomes an ApiInfoDTO, with a list form of each step.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.oauth.client.model.dto.ApiInfoDTO;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.param.ApiInfoParam;
import com.welvitor.zsmart.nros.sbc.oauth.server.dao.dataobject.generator.ApiInfoDO;
import com.welvitor.zsmart.nros.sbc.oauth.server.domain.model.ApiInfoBean;

import java.util.List;

import org.mapstruct.Mapper;

/**
 * With componentModel "spring", MapStruct exposes the implementation as a Spring bean, so callers
 * inject it.
 */
@Mapper(componentModel = "spring")
public abstract class ApiInfoConvertor {

    public abstract ApiInfoBean paramToBean(ApiInfoParam apiInfoParam);

    public abstract ApiInfoDO beanToDO(ApiInfoBean apiInfo);

    public abstract ApiInfoDTO doToDTO(ApiInfoDO apiInfoDO);

    public abstract List<ApiInfoDTO> dosToDTOS(List<ApiInfoDO> apiInfoDOs);

    public abstract List<ApiInfoDO> beansToDOS(List<ApiInfoBean> apiInfoList);

    public abstract List<ApiInfoBean> paramsToBeans(List<ApiInfoParam> apiInfoParams);

}
