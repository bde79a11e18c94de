/*
 * Declares the mapping contract for the stock sync relation between a real and a virtual
 * warehouse. It binds the relation's param, query, DTO, BO and DO types together through
 * IConvertor and adds two list conversions. Spring injects the implementing bean, and INSTANCE
 * serves code that runs outside the container.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockSyncRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealVirtualStockSyncRelationParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealVirtualStockSyncRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealVirtualStockSyncRelationDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealVirtualStockSyncRelationBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(componentModel = "spring")
public interface RealVirtualStockSyncRelationConvertor extends IConvertor<RealVirtualStockSyncRelationParam, RealVirtualStockSyncRelationQuery, RealVirtualStockSyncRelationDTO, RealVirtualStockSyncRelationBO, RealVirtualStockSyncRelationDO> {

   /**
    * Mappers.getMapper loads the class named after this interface with the Impl suffix, so
    * renaming either one breaks this lookup.
    */
   RealVirtualStockSyncRelationConvertor INSTANCE = Mappers.getMapper(RealVirtualStockSyncRelationConvertor.class);

   List<RealVirtualStockSyncRelationBO> paramsToBos(List<RealVirtualStockSyncRelationParam> params);

   List<RealVirtualStockSyncRelationDO> bosToDos(List<RealVirtualStockSyncRelationBO> bos);

}
