/*
 * Pairs a sku number with a BigDecimal price.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model.MQ;

import java.math.BigDecimal;
import lombok.Data;

@Data
public class ChildPriceMQ implements java.io.Serializable {
    private String skuNumber;
    private BigDecimal price;
}
