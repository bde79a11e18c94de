package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the PayModeAdjustRefund checks (used as {@code groups = PayModeAdjustRefund.class}).
 */
public interface PayModeAdjustRefund {
}
