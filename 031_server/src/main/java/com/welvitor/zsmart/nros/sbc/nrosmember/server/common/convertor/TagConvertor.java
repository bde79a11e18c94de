/*
 * Declares the MapStruct mapper contract for tags over the shared IConvertor types. It adds list
 * conversions in three directions (DO to DTO, BO to DO, params to BO) plus a query-to-BO
 * conversion, and INSTANCE resolves to the implementation by MapStruct's naming rule.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.dto.TagDTO;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.param.TagParams;
import com.welvitor.zsmart.nros.sbc.nrosmember.client.model.query.TagQuery;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.TagDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.TagBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface TagConvertor extends IConvertor<TagParams, TagQuery, TagDTO, TagBO, TagDO> {

    TagConvertor INSTANCE = Mappers.getMapper(TagConvertor.class);

    List<TagDTO> doListToDTO(List<TagDO> records);

    TagBO queryToBO(TagQuery query);

    /**
     * MapStruct maps each element with the mapper's single-element BO-to-DO method and keeps the
     * list order.
     */
    List<TagDO> boListToDO(List<TagBO> records);

    List<TagBO> paramListToBO(List<TagParams> records);
}
