package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the TradeRefund checks (used as {@code groups = TradeRefund.class}).
 */
public interface TradeRefund {
}
