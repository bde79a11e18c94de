/*
 * Declares the MapStruct mapper for real-to-virtual stock allot relations. It inherits the
 * IConvertor contract over its five model types and adds a param-to-query method, a DTO-to-param
 * method and two list conversions.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.RealVirtualStockAllotRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.RealVirtualStockAllotRelationParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.RealVirtualStockAllotRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.RealVirtualStockAllotRelationDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.RealVirtualStockAllotRelationBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

/**
 * With componentModel "spring", the implementing class is exposed as a Spring bean that other
 * beans can inject.
 */
@Mapper(componentModel = "spring")
public interface RealVirtualStockAllotRelationConvertor  extends IConvertor<RealVirtualStockAllotRelationParam,RealVirtualStockAllotRelationQuery,
        RealVirtualStockAllotRelationDTO, RealVirtualStockAllotRelationBO, RealVirtualStockAllotRelationDO> {

    /**
     * Mappers.getMapper looks up and instantiates the implementing class, giving code outside
     * Spring injection a shared instance. It is a different object from the Spring bean.
     */
    RealVirtualStockAllotRelationConvertor INSTANCE = Mappers.getMapper(RealVirtualStockAllotRelationConvertor.class);

    RealVirtualStockAllotRelationQuery paramToQuery(RealVirtualStockAllotRelationParam realVirtualStockAllotRelationParam);

    RealVirtualStockAllotRelationParam dTOToParam(RealVirtualStockAllotRelationDTO realVirtualStockAllotRelationDTO);

    /**
     * Both list methods apply the single-element conversion to each entry, keeping size and order.
     */
    List<RealVirtualStockAllotRelationDTO> dosToDTOS(List<RealVirtualStockAllotRelationDO> models);

    List<RealVirtualStockAllotRelationDO> bosToDOS(List<RealVirtualStockAllotRelationBO> models);
}
