package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the GetCardBalance checks (used as {@code groups = GetCardBalance.class}).
 */
public interface GetCardBalance {
}
