/*
 * One entry of a Sku's children list: sku id, code, name, Long num and BigDecimal price.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import java.math.BigDecimal;
import lombok.Data;

@Data
public class Combination implements java.io.Serializable {
    private Long skuId;
    private String skuCode;
    private String name;
    private Long num;
    private BigDecimal price;
}
