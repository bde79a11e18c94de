/*
 * Builds one price query per order that lists every order line's SKU code and packing unit, and
 * copies a price answer's prices, scale and unit onto an order line. A null source yields null or
 * leaves the target unchanged.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.convertor;

import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderBO;
import com.welvitor.zsmart.nros.sbc.order.server.domain.order.model.OrderLineBean;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.dto.SkuPriceDTO;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.query.SkuPriceQuery;
import com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.query.SkuUnitQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Order to item-server price query, and the price answer back onto the order line.
 */
public class OrderToItemConvertorImpl implements OrderToItemConvertor {

    @Override
    public SkuPriceQuery boToQuery(OrderBO orderBO) {
        if (orderBO == null) {
            return null;
        }
        // Created before the null check on lines, so an order without a line list still gets an
        // empty, non-null skuCodeList.
        List<SkuUnitQuery> skuCodeList = new ArrayList<>();
        if (orderBO.getOrderLineList() != null) {
            // Two lines (S1, unit 5) and (S2, unit 7) give skuCodeList [(S1, 5), (S2, 7)] in line
            // order.
            for (OrderLineBean line : orderBO.getOrderLineList()) {
                SkuUnitQuery skuUnitQuery = new SkuUnitQuery();
                skuUnitQuery.setSkuCode(line.getSkuCode());
                skuUnitQuery.setSaleUnitId(line.getPackingUnit());
                skuCodeList.add(skuUnitQuery);
            }
        }
        return SkuPriceQuery.builder().channel(orderBO.getChannelId()).store(orderBO.getShopCode())
            .skuCodeList(skuCodeList).build();
    }

    @Override
    public void dtoToBean(OrderLineBean orderLineBean, SkuPriceDTO skuPriceDTO) {
        if (skuPriceDTO == null) {
            return;
        }
        orderLineBean.setOriginPrice(skuPriceDTO.getPrice());
        // salePrice lands in skuPrice here, whereas the cart mapping keeps it as salePrice.
        orderLineBean.setSkuPrice(skuPriceDTO.getSalePrice());
        orderLineBean.setScale(skuPriceDTO.getScale());
        orderLineBean.setUnitId(skuPriceDTO.getUnitId());
    }
}
