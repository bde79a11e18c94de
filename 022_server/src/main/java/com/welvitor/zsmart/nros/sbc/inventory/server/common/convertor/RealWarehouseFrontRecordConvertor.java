/*
 * Declares the converter for real-warehouse front records across the param, query, DTO, BO and DO
 * types named in IConvertor's type arguments; MapStruct supplies the implementation, and
 * componentModel "spring" makes that implementation an injectable Spring bean.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseFrontRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseFrontRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseFrontRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseFrontRecordDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseFrontRecordBO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(componentModel = "spring")
public interface RealWarehouseFrontRecordConvertor extends IConvertor<RealWarehouseFrontRecordParam, RealWarehouseFrontRecordQuery, RealWarehouseFrontRecordDTO, RealWarehouseFrontRecordBO, RealWarehouseFrontRecordDO> {

    /**
     * INSTANCE lets code outside Spring injection reach the mapper; Mappers.getMapper loads the
     * implementation class reflectively, so this is a separate instance from the Spring-managed
     * bean.
     */
    RealWarehouseFrontRecordConvertor INSTANCE = Mappers.getMapper(RealWarehouseFrontRecordConvertor.class);
}
