package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the PresentOutput checks (used as {@code groups = PresentOutput.class}).
 */
public interface PresentOutput {
}
