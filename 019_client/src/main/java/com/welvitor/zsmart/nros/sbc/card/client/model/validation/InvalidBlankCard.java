package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the InvalidBlankCard checks (used as {@code groups = InvalidBlankCard.class}).
 */
public interface InvalidBlankCard {
}
