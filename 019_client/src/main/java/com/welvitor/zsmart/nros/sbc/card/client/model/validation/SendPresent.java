package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the SendPresent checks (used as {@code groups = SendPresent.class}).
 */
public interface SendPresent {
}
