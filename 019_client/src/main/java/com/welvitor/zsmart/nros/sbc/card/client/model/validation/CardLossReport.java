package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the CardLossReport checks (used as {@code groups = CardLossReport.class}).
 */
public interface CardLossReport {
}
