package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the ThemeCard checks (used as {@code groups = ThemeCard.class}).
 */
public interface ThemeCard {
}
