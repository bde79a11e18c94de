/*
 * Declares the mapper contract for warehouse type dictionary data across its param, query, DTO, BO
 * and DO forms. MapStruct builds the implementation and, through componentModel "spring",
 * registers it as a Spring bean.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.WarehouseTypeDictDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.WarehouseTypeDictParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.WarehouseTypeDictQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.WarehouseTypeDictDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.WarehouseTypeDictBO;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(componentModel = "spring")
public interface WarehouseTypeDictConvertor extends IConvertor<WarehouseTypeDictParam, WarehouseTypeDictQuery, WarehouseTypeDictDTO, WarehouseTypeDictBO, WarehouseTypeDictDO> {

    /**
     * Gives code outside Spring injection a ready mapper instance obtained from MapStruct's
     * factory.
     */
    WarehouseTypeDictConvertor INSTANCE = Mappers.getMapper(WarehouseTypeDictConvertor.class);

    /**
     * Maps a param directly to a data object, without the BO step.
     */
    WarehouseTypeDictDO paramToDO(WarehouseTypeDictParam param);

    @Override
    WarehouseTypeDictDO queryToDO(WarehouseTypeDictQuery param);

    /**
     * Declares the DO-to-DTO step that produces the warehouse type dictionary DTO.
     */
    @Override
    WarehouseTypeDictDTO doToDTO(WarehouseTypeDictDO param);
    
}
