/*
 * Declares the MapStruct mapping contract for virtual-warehouse stock change records across the
 * parameter, query, DTO, BO and DO shapes, on top of the generic IConvertor contract. With
 * componentModel "spring", the implementation MapStruct supplies is a Spring bean.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseStockRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseStockRecordDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseStockRecordBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * VirtualWarehouseStockRecord 参数转换
 *
 */

@Mapper(componentModel = "spring")
public interface VirtualWarehouseStockRecordConvertor extends IConvertor<
        VirtualWarehouseStockRecordParam,
        VirtualWarehouseStockRecordQuery,
        VirtualWarehouseStockRecordDTO,
        VirtualWarehouseStockRecordBO,
        VirtualWarehouseStockRecordDO> {
    /**
     * Holds a static instance looked up through Mappers.getMapper, for code that cannot receive
     * the converter by injection.
     */
    VirtualWarehouseStockRecordConvertor INSTANCE = Mappers.getMapper ( VirtualWarehouseStockRecordConvertor.class );

    VirtualWarehouseStockRecordDO paramToDO(VirtualWarehouseStockRecordParam param);

    VirtualWarehouseStockRecordParam dtoToParam(VirtualWarehouseStockRecordDTO param);

    @Override
    VirtualWarehouseStockRecordDO queryToDO(VirtualWarehouseStockRecordQuery query);

    @Override
    VirtualWarehouseStockRecordDTO doToDTO(VirtualWarehouseStockRecordDO virtualWarehouseStockRecordDO);

    /**
     * Converts BOs into DOs for batch writes, one entry per element and in input order.
     */
    List<VirtualWarehouseStockRecordDO> bosToDOs(List<VirtualWarehouseStockRecordBO> VirtualWarehouseStockRecordBOs);
    /**
     * Converts DOs into DTOs for list responses, keeping the input order.
     */
    List<VirtualWarehouseStockRecordDTO> dosToDTOs(List<VirtualWarehouseStockRecordDO> VirtualWarehouseStockRecordDOs);
}
