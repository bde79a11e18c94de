package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the GiftPresent checks (used as {@code groups = GiftPresent.class}).
 */
public interface GiftPresent {
}
