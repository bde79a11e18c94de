package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the StockCountCardInput checks (used as {@code groups = StockCountCardInput.class}).
 */
public interface StockCountCardInput {
}
