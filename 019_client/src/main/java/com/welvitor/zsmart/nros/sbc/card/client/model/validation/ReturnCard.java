package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the ReturnCard checks (used as {@code groups = ReturnCard.class}).
 */
public interface ReturnCard {
}
