package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the ExchangeCoupon checks (used as {@code groups = ExchangeCoupon.class}).
 */
public interface ExchangeCoupon {
}
