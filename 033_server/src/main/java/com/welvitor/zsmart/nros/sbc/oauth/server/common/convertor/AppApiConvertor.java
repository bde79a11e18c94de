/*
 * Declares the mapping steps for app-to-API records: param to AppApiBean, bean to AppApiDO, DO to
 * AppApiDTO, plus list forms of each.
 */
package com.welvitor.zsmart.nros.sbc.oauth.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.oauth.client.model.dto.AppApiDTO;
import com.welvitor.zsmart.nros.sbc.oauth.client.model.param.AppApiParam;
import com.welvitor.zsmart.nros.sbc.oauth.server.dao.dataobject.generator.AppApiDO;
import com.welvitor.zsmart.nros.sbc.oauth.server.domain.model.AppApiBean;

import java.util.List;

import org.mapstruct.Mapper;

/**
 * componentModel "spring" makes MapStruct register the implementation as an injectable Spring
 * bean.
 */
@Mapper(componentModel = "spring")
public abstract class AppApiConvertor {

    public abstract AppApiBean paramToBean(AppApiParam appApiParam);

    public abstract AppApiDO beanToDO(AppApiBean appApiBean);

    public abstract AppApiDTO doToDTO(AppApiDO appApiDO);

    public abstract List<AppApiDTO> dosToDTOS(List<AppApiDO> appApiDOs);

    public abstract List<AppApiDO> beansToDOS(List<AppApiBean> appApiBeans);

    public abstract List<AppApiBean> paramsToBeans(List<AppApiParam> appApiParams);

}
