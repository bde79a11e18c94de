package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the NormalDep checks (used as {@code groups = NormalDep.class}).
 */
public interface NormalDep {
}
