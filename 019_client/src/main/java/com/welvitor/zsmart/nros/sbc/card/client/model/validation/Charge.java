package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the Charge checks (used as {@code groups = Charge.class}).
 */
public interface Charge {
}
