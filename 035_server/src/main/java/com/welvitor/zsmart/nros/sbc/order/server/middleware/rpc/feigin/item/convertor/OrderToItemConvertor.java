/*
 * MapStruct mapper that turns an order into one SKU price query and writes a returned SkuPriceDTO
 * onto an order line, the order-side counterpart of CartLineToItemConvertor.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.convertor;

import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderLineBean;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.dto.SkuPriceDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.query.SkuPriceQuery;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper
public interface OrderToItemConvertor {

    /**
     * Resolves OrderToItemConvertorImpl through Mappers.getMapper, and callers share this single
     * instance.
     */
    OrderToItemConvertor INSTANCE = Mappers.getMapper(OrderToItemConvertor.class);

    SkuPriceQuery boToQuery(OrderBO orderBO);

    void dtoToBean(@MappingTarget OrderLineBean orderLineBean, SkuPriceDTO skuPriceDTO);
}
