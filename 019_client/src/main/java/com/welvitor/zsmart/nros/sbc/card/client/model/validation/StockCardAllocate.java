package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the StockCardAllocate checks (used as {@code groups = StockCardAllocate.class}).
 */
public interface StockCardAllocate {
}
