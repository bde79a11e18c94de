package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the CouponInsert checks (used as {@code groups = CouponInsert.class}).
 */
public interface CouponInsert {
}
