package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the StockCountCardUpdate checks (used as {@code groups = StockCountCardUpdate.class}).
 */
public interface StockCountCardUpdate {
}
