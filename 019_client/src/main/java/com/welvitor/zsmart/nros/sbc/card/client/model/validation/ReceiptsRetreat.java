package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the ReceiptsRetreat checks (used as {@code groups = ReceiptsRetreat.class}).
 */
public interface ReceiptsRetreat {
}
