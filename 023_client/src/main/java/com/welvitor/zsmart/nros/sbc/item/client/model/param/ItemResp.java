/*
 * Price line for one SKU, as answered by /item/search-by-sku: SKU code, item name, price and unit.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.param;

import java.math.BigDecimal;
import lombok.Data;

@Data
public class ItemResp implements java.io.Serializable {
    private String skuCode;
    private String itemName;
    private BigDecimal price;
    private Long unitId;
    private String unitName;
}
