package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the AuditStockCardClaim checks (used as {@code groups = AuditStockCardClaim.class}).
 */
public interface AuditStockCardClaim {
}
