/*
 * Declares the mappings for a virtual warehouse between param, query, DTO, BO and DO, extending
 * the shared IConvertor contract over those five types. MapStruct supplies the implementation.
 * componentModel "spring" makes that implementation an injectable Spring bean.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.VirtualWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.VirtualWarehouseParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.VirtualWarehouseQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.VirtualWarehouseDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.VirtualWarehouseBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(componentModel ="spring")
public interface VirtualWarehouseConvertor extends IConvertor<VirtualWarehouseParam, VirtualWarehouseQuery, VirtualWarehouseDTO, VirtualWarehouseBO, VirtualWarehouseDO> {

    /**
     * Mappers.getMapper gives a separate instance from the Spring bean, for code that cannot use
     * injection.
     */
    VirtualWarehouseConvertor INSTANCE = Mappers.getMapper(VirtualWarehouseConvertor.class);

    VirtualWarehouseDO paramToDO(VirtualWarehouseParam param);

    @Override
    VirtualWarehouseDO queryToDO(VirtualWarehouseQuery model);

    @Override
    VirtualWarehouseBO paramToBO(VirtualWarehouseParam model);

    VirtualWarehouseBO queryToBO(VirtualWarehouseQuery model);

    @Override
    VirtualWarehouseDTO doToDTO(VirtualWarehouseDO model);

    List<VirtualWarehouseDTO> dosToDTOs(List<VirtualWarehouseDO> models);
}
