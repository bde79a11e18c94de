package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the PayModeAdjustPay checks (used as {@code groups = PayModeAdjustPay.class}).
 */
public interface PayModeAdjustPay {
}
