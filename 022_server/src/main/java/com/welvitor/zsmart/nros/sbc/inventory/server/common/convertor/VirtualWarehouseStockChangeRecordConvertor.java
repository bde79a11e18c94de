/*
 * Declares MapStruct mappings for virtual warehouse stock change records across the param, query,
 * DTO, BO and DO types given to IConvertor. With componentModel spring, the implementation
 * MapStruct builds is a Spring bean for injection, while INSTANCE serves code that runs outside
 * the container.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseStockChangeRecordDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseStockChangeRecordParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseStockChangeRecordQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseStockChangeRecordDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseStockChangeRecordBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * <p>
 *  转化器
 * </p>
 *
 *
 */
@Mapper(componentModel = "spring")
public interface VirtualWarehouseStockChangeRecordConvertor extends IConvertor<VirtualWarehouseStockChangeRecordParam, VirtualWarehouseStockChangeRecordQuery, VirtualWarehouseStockChangeRecordDTO, VirtualWarehouseStockChangeRecordBO, VirtualWarehouseStockChangeRecordDO> {

    /**
     * Looked up once through Mappers.getMapper when the interface is initialized; it is a separate
     * object from the Spring-managed bean.
     */
    VirtualWarehouseStockChangeRecordConvertor INSTANCE = Mappers.getMapper(VirtualWarehouseStockChangeRecordConvertor.class);

    VirtualWarehouseStockChangeRecordDO paramToDO(VirtualWarehouseStockChangeRecordParam param);

    @Override
    VirtualWarehouseStockChangeRecordDO queryToDO(VirtualWarehouseStockChangeRecordQuery query);

    @Override
    VirtualWarehouseStockChangeRecordDTO doToDTO(VirtualWarehouseStockChangeRecordDO model);

    /**
     * MapStruct implements list methods by applying the matching single-element mapping to each
     * entry in order and returning null for a null list.
     */
    List<VirtualWarehouseStockChangeRecordDO> bosToDOS(List<VirtualWarehouseStockChangeRecordBO> models);

    List<VirtualWarehouseStockChangeRecordDTO> dosToDTOS(List<VirtualWarehouseStockChangeRecordDO> models);
}
