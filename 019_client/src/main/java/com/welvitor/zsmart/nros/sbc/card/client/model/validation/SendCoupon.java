package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the SendCoupon checks (used as {@code groups = SendCoupon.class}).
 */
public interface SendCoupon {
}
