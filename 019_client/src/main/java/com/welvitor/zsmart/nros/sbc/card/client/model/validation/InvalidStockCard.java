package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the InvalidStockCard checks (used as {@code groups = InvalidStockCard.class}).
 */
public interface InvalidStockCard {
}
