/*
 * Declares the MapStruct mapper contract for tag configs over the shared IConvertor types, adding
 * a DO-list-to-DTO-list conversion and a query-to-BO conversion.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.TagConfigDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.TagConfigParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.TagConfigQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.TagConfigDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.TagConfigBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface TagConfigConvertor
        extends
            IConvertor<TagConfigParams, TagConfigQuery, TagConfigDTO, TagConfigBO, TagConfigDO> {

    TagConfigConvertor INSTANCE = Mappers.getMapper(TagConfigConvertor.class);

    List<TagConfigDTO> doListToDTO(List<TagConfigDO> tagConfigDOList);

    /**
     * MapStruct matches fields by name, so only query fields whose names match a BO field are
     * copied; the implementation copies status and value.
     */
    TagConfigBO queryToBO(TagConfigQuery right);
}
