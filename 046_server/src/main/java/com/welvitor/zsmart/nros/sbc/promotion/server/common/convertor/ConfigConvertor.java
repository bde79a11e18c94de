/*
 * Declares the MapStruct mapper that turns stored config rows into config DTOs. INSTANCE comes
 * from Mappers.getMapper, which loads the class named ConfigConvertorImpl.
 */
package com.welvitor.zsmart.nros.sbc.promotion.server.common.convertor;

import com.welvitor.zsmart.nros.sbc.promotion.client.model.dto.ConfigDTO;
import com.welvitor.zsmart.nros.sbc.promotion.server.dao.dataobject.generator.ConfigDO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface ConfigConvertor {

    ConfigConvertor INSTANCE = Mappers.getMapper(ConfigConvertor.class);

    List<ConfigDTO> doListToDTO(List<ConfigDO> configDOList);
}
