/*
 * Declares the MapStruct mapper for real-warehouse stock records, and MapStruct generates its
 * implementation from the IConvertor signatures plus the two methods declared here. The mapper can
 * be injected as a Spring bean or reached through INSTANCE.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseStockRecordDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseStockRecordBO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(componentModel = "spring")
public interface RealWarehouseStockRecordConvertor extends IConvertor<
                RealWarehouseStockRecordParam,
                RealWarehouseStockRecordQuery,
                RealWarehouseStockRecordDTO,
                RealWarehouseStockRecordBO,
                RealWarehouseStockRecordDO> {
    /**
     * Mapper obtained without Spring for code outside the container; it is a separate object from
     * the injected bean.
     */
    RealWarehouseStockRecordConvertor INSTANCE = Mappers.getMapper(RealWarehouseStockRecordConvertor.class);

    /**
     * Adds a direction IConvertor lacks, mapping a DTO straight to a param by matching property
     * names.
     */
    RealWarehouseStockRecordParam dtoToParam(RealWarehouseStockRecordDTO dto);

    @Override
    RealWarehouseStockRecordBO paramToBO(RealWarehouseStockRecordParam realWarehouseStockRecordParam);
}
