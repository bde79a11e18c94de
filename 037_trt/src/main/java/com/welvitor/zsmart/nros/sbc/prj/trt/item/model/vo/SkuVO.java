/*
 * Serializable SKU value object; Lombok's @Data generates its accessors, equals, hashCode and
 * toString, and prices are Long values.
 */
package com.welvitor.zsmart.nros.sbc.prj.trt.item.model.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SkuVO implements Serializable {
    private String skuNumber;
    private String skuUrl;
    private Long salesPrice;
    private Long costPrice;
    private String name;
    private String attribute1;
    private Long postDate;
    private Long id;
}
