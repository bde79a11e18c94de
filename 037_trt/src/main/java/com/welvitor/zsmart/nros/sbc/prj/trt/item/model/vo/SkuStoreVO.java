/*
 * Holds one SKU's number, picture, name, product id, two attribute ids and BigDecimal prices, with
 * accessors generated by @Data.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.vo;

import java.math.BigDecimal;

import lombok.Data;

@Data
public class SkuStoreVO {

    private Long skuNumber;

    private String skuUrl;

    private BigDecimal salesPrice;

    private BigDecimal costPrice;

    private String skuName;

    private Long productId;

    private Long attributeOne;

    private Long attributeTwo;
}
