/*
 * Carries SKU search criteria such as item, SKU and category codes, store, sale unit and price
 * factor, on top of the shared fields inherited from BaseQuery.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.query.Sku;

import com.welvitor.zsmart.nros.sbc.item.client.model.PriceFactor;

import com.welvitor.zsmart.nros.common.model.BaseQuery;
import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString for these fields.
 */
@Data
public class SkuQuery extends BaseQuery {
    /*
    商品编码
     */
    private String itemCode;
    /*
        SKU编号
     */
    private String skuCode;
    /*
        分类编号
     */
    private String classificationCode;
    /*
        店铺ID
     */
    private Long storeId;

    private Long skuId;
    private String spuCode;
    private String eanCode;
    private String name;
    private Integer type;
    private Long saleUnitId;
    private PriceFactor priceFactor;
}
