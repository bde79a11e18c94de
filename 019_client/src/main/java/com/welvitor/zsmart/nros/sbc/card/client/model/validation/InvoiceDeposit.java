package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the InvoiceDeposit checks (used as {@code groups = InvoiceDeposit.class}).
 */
public interface InvoiceDeposit {
}
