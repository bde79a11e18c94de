/*
 * Declares the MapStruct mapping between the notify-account param, query, DTO, BO and DO types,
 * adding list and DTO-to-param conversions to the inherited set. readTime travels as text in the
 * DTO and param and as a date in the BO and DO. The DTO direction formats it and paramToBO parses
 * it, both with the pattern yyyy-MM-dd HH:mm:ss.
 */
package com.welvitor.zsmart.nros.sbc.notify.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.notify.client.model.dto.NotifyAccountDTO;
import com.welvitor.zsmart.nros.sbc.notify.client.model.param.NotifyAccountParam;
import com.welvitor.zsmart.nros.sbc.notify.client.model.query.NotifyAccountQuery;
import com.welvitor.zsmart.nros.sbc.notify.server.dao.model.NotifyAccountDO;
import com.welvitor.zsmart.nros.sbc.notify.server.domain.model.NotifyAccountBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper(componentModel = "spring")
public interface NotifyAccountConvertor
        extends
            IConvertor<NotifyAccountParam, NotifyAccountQuery, NotifyAccountDTO, NotifyAccountBO, NotifyAccountDO> {

    /**
     * MapStruct finds the implementation by appending Impl to this interface's name, which gives
     * callers outside Spring injection the same NotifyAccountConvertorImpl behaviour.
     */
    NotifyAccountConvertor INSTANCE = Mappers.getMapper(NotifyAccountConvertor.class);

    @Override
    @Mappings(value = {@Mapping(source = "readTime", target = "readTime", dateFormat = "yyyy-MM-dd HH:mm:ss")})
    NotifyAccountDTO doToDTO(NotifyAccountDO dataobject);

    List<NotifyAccountDTO> dosToDtos(List<NotifyAccountDO> models);

    NotifyAccountParam dtoToParam(NotifyAccountDTO notifyAccountDTOS);

    /**
     * 转换出参至BO
     *
     * @param notifyAccountParam 转换对象
     * @return 转换后的对象
     */
    @Override
    @Mappings(value = {@Mapping(source = "readTime", target = "readTime", dateFormat = "yyyy-MM-dd HH:mm:ss")})
    NotifyAccountBO paramToBO(NotifyAccountParam notifyAccountParam);

}
