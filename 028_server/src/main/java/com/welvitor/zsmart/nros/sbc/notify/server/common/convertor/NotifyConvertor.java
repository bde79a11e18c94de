/*
 * Declares the MapStruct mapping for notify messages on top of the inherited param, query, DTO, BO
 * and DO conversions. paramToBO names code, title, content, type and priority explicitly, each
 * mapped to the same-named target. There are two DTO sources: NotifyDO lists go through dosToDtos,
 * while the Notify data object has its own doToDto and list method. That second path formats
 * readTime as yyyy-MM-dd HH:mm:ss text.
 */
package com.welvitor.zsmart.nros.sbc.notify.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.notify.client.model.dto.NotifyDTO;
import com.welvitor.zsmart.nros.sbc.notify.client.model.param.NotifyParam;
import com.welvitor.zsmart.nros.sbc.notify.client.model.query.NotifyQuery;
import com.welvitor.zsmart.nros.sbc.notify.server.dao.model.NotifyDO;
import com.welvitor.zsmart.nros.sbc.notify.server.dao.model.dataobject.Notify;
import com.welvitor.zsmart.nros.sbc.notify.server.domain.model.NotifyBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

/**
 * <p>消息转换扩展类</p>
 */
@Mapper(componentModel = "spring")
public interface NotifyConvertor extends IConvertor<NotifyParam, NotifyQuery, NotifyDTO,
        NotifyBO, NotifyDO> {

    /**
     * Gives callers outside Spring injection the implementation MapStruct locates by appending
     * Impl to this interface's name.
     */
    NotifyConvertor INSTANCE = Mappers.getMapper(NotifyConvertor.class);

    /**
     * 转换出参至BO
     *
     * @param notifyParam 转换对象
     * @return 转换后的对象
     */
    @Override
    @Mappings(value = {
            @Mapping(source = "code", target = "code"),
            @Mapping(source = "title", target = "title"),
            @Mapping(source = "content",target = "content"),
            @Mapping(source = "type", target = "type"),
            @Mapping(source = "priority", target = "priority")
            })
    NotifyBO paramToBO(NotifyParam notifyParam);

    /**
     * List DO-->DTO
     *
     * @param models
     * @return dtos
     */
    List<NotifyDTO> dosToDtos(List<NotifyDO> models);

    /**
     * 转换DO-->DTO
     *
     * @param dataObject
     * @return NotifyDTO
     */
    @Mappings(value = {
            @Mapping(source = "readTime", target = "readTime",dateFormat = "yyyy-MM-dd HH:mm:ss")
    })
    NotifyDTO doToDto(Notify dataObject);

    /**
     * 转换List DO-->DTO
     *
     * @param dataObjects
     * @return List-NotifyDTO
     */
    List<NotifyDTO> dataObjectsToDtos(List<Notify> dataObjects);
}
