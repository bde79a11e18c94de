package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the CardLossReportUpdate checks (used as {@code groups = CardLossReportUpdate.class}).
 */
public interface CardLossReportUpdate {
}
