package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the ReturnCeremony checks (used as {@code groups = ReturnCeremony.class}).
 */
public interface ReturnCeremony {
}
