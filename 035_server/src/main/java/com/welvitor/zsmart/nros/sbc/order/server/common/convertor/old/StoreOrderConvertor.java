/*
 * Declares MapStruct mappings for store order details. It builds on the generic IConvertor over
 * param, query, DTO, BO and DO types. Adds a list conversion from OrderDO to StoreOrderDetailDTO,
 * and a query-to-DO mapping that renames three store and customer fields.
 */
package com.welvitor.zsmart.nros.sbc.order.server.common.convertor.old;

import com.welvitor.zsmart.nros.base.convertor.IConvertor;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.old.StoreOrderDetailDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.param.old.OrderOldParam;
import com.welvitor.zsmart.nros.sbc.order.client.model.query.old.StoreOrderDetailQuery;
import com.welvitor.zsmart.nros.sbc.order.server.dao.dataobject.generator.OrderDO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.MappingTarget;
import org.mapstruct.Mappings;
import org.mapstruct.factory.Mappers;

@Mapper
public interface StoreOrderConvertor
    extends IConvertor<OrderOldParam, StoreOrderDetailQuery, StoreOrderDetailDTO, OrderBO, OrderDO> {

    /**
     * Shared generated instance from MapStruct's factory.
     */
    StoreOrderConvertor INSTANCE = Mappers.getMapper(StoreOrderConvertor.class);

    /**
     * MapStruct maps each element through the OrderDO-to-StoreOrderDetailDTO element mapping,
     * keeping the list order.
     */
    List<StoreOrderDetailDTO> doListToDTO(List<OrderDO> orderDOList);

    @Mappings({
        @Mapping(source = "storeNumber", target = "shopCode"),
        @Mapping(source = "customerPhone", target = "memberCardId"),
        @Mapping(source = "storeId", target = "buyerShopCode")})
    OrderDO queryToDO(StoreOrderDetailQuery query,@MappingTarget OrderDO target);
}
