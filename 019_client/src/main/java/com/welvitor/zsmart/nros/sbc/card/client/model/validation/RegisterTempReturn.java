package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the RegisterTempReturn checks (used as {@code groups = RegisterTempReturn.class}).
 */
public interface RegisterTempReturn {
}
