package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the StockCardClaim checks (used as {@code groups = StockCardClaim.class}).
 */
public interface StockCardClaim {
}
