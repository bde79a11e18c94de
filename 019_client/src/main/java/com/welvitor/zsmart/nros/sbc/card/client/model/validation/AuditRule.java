package com.welvitor.zsmart.nros.sbc.card.client.model.validation;

/**
 * Bean Validation group of the AuditRule checks (used as {@code groups = AuditRule.class}).
 */
public interface AuditRule {
}
