package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the PresentInput checks (used as {@code groups = PresentInput.class}).
 */
public interface PresentInput {
}
