/*
 * Declares the two export-log conversions, record to client DTO and business object to record,
 * reached through the shared INSTANCE that Mappers.getMapper resolves to ExportLogConvertorImpl.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.ExportLogDTO;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.ExportLogDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.model.ExportLogBO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface ExportLogConvertor {

    ExportLogConvertor INSTANCE = Mappers.getMapper(ExportLogConvertor.class);

    ExportLogDTO doToDTO(ExportLogDO exportLogDO);

    ExportLogDO  boToDO(ExportLogBO exportLogBO);
}
