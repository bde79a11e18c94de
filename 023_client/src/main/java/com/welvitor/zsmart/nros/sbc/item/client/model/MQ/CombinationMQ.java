/*
 * One entry of an SkuMQ's children list: sku number and name, a Long quantity and a BigDecimal
 * price.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.MQ;

import java.math.BigDecimal;
import lombok.Data;

@Data
public class CombinationMQ implements java.io.Serializable {
    private String skuNumber;
    private String skuName;
    private Long num;
    private BigDecimal price;
}
