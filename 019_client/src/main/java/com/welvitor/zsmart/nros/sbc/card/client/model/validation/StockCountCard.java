package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the StockCountCard checks (used as {@code groups = StockCountCard.class}).
 */
public interface StockCountCard {
}
