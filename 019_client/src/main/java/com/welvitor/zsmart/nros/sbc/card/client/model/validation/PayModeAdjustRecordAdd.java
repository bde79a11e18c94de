package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the PayModeAdjustRecordAdd checks (used as {@code groups = PayModeAdjustRecordAdd.class}).
 */
public interface PayModeAdjustRecordAdd {
}
