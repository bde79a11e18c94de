/*
 * Declares the mapping contract for real warehouses, binding their param, query, DTO, BO and DO
 * types through IConvertor without adding any methods of its own.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseBO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(componentModel = "spring")
public interface RealWarehouseConvertor extends IConvertor<RealWarehouseParam, RealWarehouseQuery, RealWarehouseDTO, RealWarehouseBO, RealWarehouseDO> {

    /**
     * INSTANCE lets code outside Spring get the mapper; MapStruct resolves it to the class named
     * after this interface with the Impl suffix.
     */
    RealWarehouseConvertor INSTANCE = Mappers.getMapper(RealWarehouseConvertor.class);

}
