package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the BuildCard checks (used as {@code groups = BuildCard.class}).
 */
public interface BuildCard {
}
