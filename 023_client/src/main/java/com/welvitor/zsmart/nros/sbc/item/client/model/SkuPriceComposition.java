/*
 * Pairs a total price with the list of combinations it is composed of. Lombok generates accessors
 * and value equality.
 */
package com.welvitor.zsmart.nros.sbc.item.client.model;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

@Data
public class SkuPriceComposition {

    /**
     * BigDecimal keeps exact decimal amounts, so comparisons should use compareTo rather than
     * equals when scale may differ.
     */
    private BigDecimal totalPrice;

    private List<Combination> priceComposition;
}
