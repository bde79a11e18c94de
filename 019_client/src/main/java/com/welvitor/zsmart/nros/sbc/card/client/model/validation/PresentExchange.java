package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the PresentExchange checks (used as {@code groups = PresentExchange.class}).
 */
public interface PresentExchange {
}
