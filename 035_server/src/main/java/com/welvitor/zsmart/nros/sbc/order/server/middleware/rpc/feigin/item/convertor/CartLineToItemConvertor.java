/*
 * MapStruct mapper between cart DTOs and SKU price models: it builds a price query and SKU-unit
 * queries from the cart, then writes a returned SkuPriceDTO onto a cart line.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.convertor;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.CartLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.CartSkuQtyDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.dto.SkuPriceDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.query.SkuPriceQuery;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.query.SkuUnitQuery;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper
public interface CartLineToItemConvertor {

    /**
     * Mappers.getMapper resolves CartLineToItemConvertorImpl, the class with this interface's name
     * plus Impl, and this field shares one instance.
     */
    CartLineToItemConvertor INSTANCE = Mappers.getMapper(CartLineToItemConvertor.class);

    SkuPriceQuery dtoToSkuPriceQuery(CartSkuQtyDTO cartSkuQtyDTO);

    List<SkuUnitQuery> dtoListToSkuUnitQuery(List<CartLineDTO> cartLineDTOList);

    void priceDtoToCartLineDto(@MappingTarget CartLineDTO cartLineDTO, SkuPriceDTO skuPriceDTO);
}
