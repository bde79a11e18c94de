/*
 * Pairs one SKU code with a sale-unit id, as one entry of a price query.
 */
package com.welvitor.zsmart.nros.sbc.order.server.middleware.rpc.feigin.item.model.query;

import lombok.Data;

@Data
public class SkuUnitQuery {

    private String skuCode;
    private Long saleUnitId;

}
