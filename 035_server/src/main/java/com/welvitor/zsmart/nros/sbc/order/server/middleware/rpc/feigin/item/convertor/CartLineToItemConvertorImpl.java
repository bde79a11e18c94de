/*
 * Maps a cart's channel and shop to a price query and each cart line to a SKU-unit query, then
 * copies a price answer back onto one cart line.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.convertor;

import com.welvitor.zsmart.nros.sbc.order.client.model.dto.CartLineDTO;
import com.welvitor.zsmart.nros.sbc.order.client.model.dto.CartSkuQtyDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.dto.SkuPriceDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.query.SkuPriceQuery;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.query.SkuUnitQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Cart to item-server price query, and the price answer back onto the cart line.
 */
public class CartLineToItemConvertorImpl implements CartLineToItemConvertor {

    @Override
    public SkuPriceQuery dtoToSkuPriceQuery(CartSkuQtyDTO cartSkuQtyDTO) {
        if (cartSkuQtyDTO == null) {
            return null;
        }
        // Only channelId and shopCode are copied; other builder fields such as skuCodeList keep
        // their builder defaults.
        return SkuPriceQuery.builder().channel(cartSkuQtyDTO.getChannelId()).store(cartSkuQtyDTO.getShopCode()).build();
    }

    @Override
    public List<SkuUnitQuery> dtoListToSkuUnitQuery(List<CartLineDTO> cartLineDTOList) {
        if (cartLineDTOList == null) {
            return null;
        }
        // Input order and size are kept: lines (S1, unit 5) and (S2, unit 7) give queries (S1, 5)
        // and (S2, 7), and the elements must be non-null.
        List<SkuUnitQuery> list = new ArrayList<>(cartLineDTOList.size());
        for (CartLineDTO cartLineDTO : cartLineDTOList) {
            SkuUnitQuery skuUnitQuery = new SkuUnitQuery();
            skuUnitQuery.setSkuCode(cartLineDTO.getSkuCode());
            skuUnitQuery.setSaleUnitId(cartLineDTO.getPackingUnit());
            list.add(skuUnitQuery);
        }
        return list;
    }

    @Override
    public void priceDtoToCartLineDto(CartLineDTO cartLineDTO, SkuPriceDTO skuPriceDTO) {
        // A null price leaves the line unchanged; when a price is given, cartLineDTO must be
        // non-null.
        if (skuPriceDTO == null) {
            return;
        }
        // Unlike OrderToItemConvertorImpl.dtoToBean, salePrice stays salePrice here and unitId is
        // not copied.
        cartLineDTO.setOriginPrice(skuPriceDTO.getPrice());
        cartLineDTO.setSalePrice(skuPriceDTO.getSalePrice());
        cartLineDTO.setScale(skuPriceDTO.getScale());
    }
}
