/*
 * Declares a MapStruct mapper for warehouse relation records. MapStruct generates the
 * implementation during annotation processing, and componentModel "spring" makes that
 * implementation a Spring bean that can be injected wherever this interface is needed.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.common.convertor;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.dto.ProvideAcquireWarehouseRelationDTO;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.param.ProvideAcquireWarehouseRelationParam;
import com.welvitor.zsmart.nros.sbc.inventory.client.model.query.ProvideAcquireWarehouseRelationQuery;
import com.welvitor.zsmart.nros.sbc.inventory.server.dao.model.ProvideAcquireWarehouseRelationDO;
import com.welvitor.zsmart.nros.sbc.inventory.server.domain.model.ProvideAcquireWarehouseRelationBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(componentModel = "spring")
public interface ProvideAcquireWarehouseRelationConvertor extends IConvertor<ProvideAcquireWarehouseRelationParam, ProvideAcquireWarehouseRelationQuery, ProvideAcquireWarehouseRelationDTO, ProvideAcquireWarehouseRelationBO, ProvideAcquireWarehouseRelationDO>{
    /**
     * INSTANCE is a separate object that Mappers.getMapper creates from the generated class, for
     * code that cannot get the Spring bean injected.
     */
    ProvideAcquireWarehouseRelationConvertor INSTANCE = Mappers.getMapper(ProvideAcquireWarehouseRelationConvertor.class);
    /**
     * Declared alongside the inherited IConvertor methods; MapStruct implements it by mapping each
     * element in order.
     */
    List<ProvideAcquireWarehouseRelationDTO> dosToDtos(List<ProvideAcquireWarehouseRelationDO> models);

}
