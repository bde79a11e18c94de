package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the ManualMatch checks (used as {@code groups = ManualMatch.class}).
 */
public interface ManualMatch {
}
