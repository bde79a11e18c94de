package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the Cheque checks (used as {@code groups = Cheque.class}).
 */
public interface Cheque {
}
