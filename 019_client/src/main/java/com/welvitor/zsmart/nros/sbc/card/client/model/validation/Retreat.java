package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the Retreat checks (used as {@code groups = Retreat.class}).
 */
public interface Retreat {
}
