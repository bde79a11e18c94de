package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the CheckStockCard checks (used as {@code groups = CheckStockCard.class}).
 */
public interface CheckStockCard {
}
