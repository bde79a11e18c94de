/*
 * Declares the MapStruct mapper for level change records, with Object filling the param, query and
 * DTO slots so that only boToDO maps real fields. INSTANCE, obtained through Mappers.getMapper, is
 * the shared implementation.
 */
package com.welvitor.zsmart.nros.sbc.nrosmember.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.dao.dataobject.generator.mc.LevelChangeRecordDO;
import com.welvitor.zsmart.nros.sbc.nrosmember.server.domain.model.LevelChangeRecordBO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface LevelChangeRecordConvertor extends
        IConvertor<Object, Object, Object, LevelChangeRecordBO, LevelChangeRecordDO> {

    LevelChangeRecordConvertor INSTANCE = Mappers.getMapper(LevelChangeRecordConvertor.class);

    @Override
    LevelChangeRecordDO boToDO(LevelChangeRecordBO bo);

}
