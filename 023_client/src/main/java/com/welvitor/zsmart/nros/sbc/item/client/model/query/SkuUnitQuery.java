/*
 * Query naming one SKU by its code, plus a sale unit id.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.query;

import lombok.Data;

@Data
public class SkuUnitQuery {

    private String skuCode;

    private Long saleUnitId;
}
