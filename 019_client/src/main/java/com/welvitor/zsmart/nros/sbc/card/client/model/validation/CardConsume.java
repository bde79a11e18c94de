package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the CardConsume checks (used as {@code groups = CardConsume.class}).
 */
public interface CardConsume {
}
