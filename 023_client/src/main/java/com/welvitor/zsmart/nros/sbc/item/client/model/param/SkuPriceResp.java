/*
 * Price data for one SKU: base and sale units by id and name, a BigDecimal scale, price and sale
 * price, and an EAN code.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.param;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class SkuPriceResp {
    private Long unitId;
    private String unitName;
    private Long saleUnitId;
    private String saleUnitName;
    private BigDecimal scale;
    private BigDecimal price;
    private BigDecimal salePrice;
    private String skuCode;
    private String eanCode;
}
