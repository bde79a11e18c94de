package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the InputCard checks (used as {@code groups = InputCard.class}).
 */
public interface InputCard {
}
