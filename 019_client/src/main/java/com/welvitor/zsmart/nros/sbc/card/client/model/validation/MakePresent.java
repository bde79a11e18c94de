package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the MakePresent checks (used as {@code groups = MakePresent.class}).
 */
public interface MakePresent {
}
