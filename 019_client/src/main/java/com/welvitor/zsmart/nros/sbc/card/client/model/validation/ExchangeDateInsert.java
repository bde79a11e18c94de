package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the ExchangeDateInsert checks (used as {@code groups = ExchangeDateInsert.class}).
 */
public interface ExchangeDateInsert {
}
