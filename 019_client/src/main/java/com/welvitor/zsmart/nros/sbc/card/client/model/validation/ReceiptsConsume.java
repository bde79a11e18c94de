package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the ReceiptsConsume checks (used as {@code groups = ReceiptsConsume.class}).
 */
public interface ReceiptsConsume {
}
