package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the StockCountCardUpdateBefore checks (used as {@code groups = StockCountCardUpdateBefore.class}).
 */
public interface StockCountCardUpdateBefore {
}
