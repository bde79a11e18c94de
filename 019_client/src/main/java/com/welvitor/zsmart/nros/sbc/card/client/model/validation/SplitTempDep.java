package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the SplitTempDep checks (used as {@code groups = SplitTempDep.class}).
 */
public interface SplitTempDep {
}
