package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the TempDep checks (used as {@code groups = TempDep.class}).
 */
public interface TempDep {
}
