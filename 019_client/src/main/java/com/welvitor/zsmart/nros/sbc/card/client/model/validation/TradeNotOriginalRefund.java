package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the TradeNotOriginalRefund checks (used as {@code groups = TradeNotOriginalRefund.class}).
 */
public interface TradeNotOriginalRefund {
}
