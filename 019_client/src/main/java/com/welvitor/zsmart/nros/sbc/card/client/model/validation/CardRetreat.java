package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the CardRetreat checks (used as {@code groups = CardRetreat.class}).
 */
public interface CardRetreat {
}
