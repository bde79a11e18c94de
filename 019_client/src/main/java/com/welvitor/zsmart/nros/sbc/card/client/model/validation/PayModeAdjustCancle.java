package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the PayModeAdjustCancle checks (used as {@code groups = PayModeAdjustCancle.class}).
 */
public interface PayModeAdjustCancle {
}
