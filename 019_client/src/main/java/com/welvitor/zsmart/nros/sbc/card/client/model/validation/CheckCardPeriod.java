package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the CheckCardPeriod checks (used as {@code groups = CheckCardPeriod.class}).
 */
public interface CheckCardPeriod {
}
