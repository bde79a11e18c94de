/*
 * Request body for an item-center price lookup, carrying level, channel and store plus a list of
 * SKU and sale-unit pairs; Lombok adds accessors, constructors and a builder.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.query;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class SkuPriceQuery {
    private String level;
    private String channel;
    private String store;
    private List<SkuUnitQuery> skuCodeList;
}
