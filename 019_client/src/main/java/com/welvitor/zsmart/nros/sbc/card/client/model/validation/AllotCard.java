package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the AllotCard checks (used as {@code groups = AllotCard.class}).
 */
public interface AllotCard {
}
