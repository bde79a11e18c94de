package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the Cable checks (used as {@code groups = Cable.class}).
 */
public interface Cable {
}
