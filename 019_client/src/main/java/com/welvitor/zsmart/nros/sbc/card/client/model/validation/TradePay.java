package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the TradePay checks (used as {@code groups = TradePay.class}).
 */
public interface TradePay {
}
