package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the CheckForClaim checks (used as {@code groups = CheckForClaim.class}).
 */
public interface CheckForClaim {
}
