/*
 * Declares the MapStruct mapper for real warehouse stock. It covers param to BO, query to DO, DO
 * to DTO and DTO to BO, and MapStruct supplies the method bodies rather than this interface.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealWarehouseStockDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealWarehouseStockParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealWarehouseStockQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealWarehouseStockDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealWarehouseStockBO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(componentModel = "spring")
public interface RealWarehouseStockConvertor extends IConvertor<RealWarehouseStockParam, RealWarehouseStockQuery, RealWarehouseStockDTO, RealWarehouseStockBO, RealWarehouseStockDO> {
    /**
     * INSTANCE is obtained through Mappers.getMapper for code outside Spring. It is obtained
     * independently of the bean Spring injects.
     */
    RealWarehouseStockConvertor INSTANCE = Mappers.getMapper(RealWarehouseStockConvertor.class);
    @Override
    RealWarehouseStockBO paramToBO(RealWarehouseStockParam param);

    @Override
    RealWarehouseStockDO queryToDO(RealWarehouseStockQuery params);

    @Override
    RealWarehouseStockDTO doToDTO(RealWarehouseStockDO model);

    RealWarehouseStockBO dtoToBo(RealWarehouseStockDTO RealWarehouseStockDTO);
}
