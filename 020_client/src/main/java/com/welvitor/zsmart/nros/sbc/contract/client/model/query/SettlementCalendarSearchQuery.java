package com.welvitor.zsmart.nros.sbc.contract.client.model.query;

import java.io.Serializable;

import lombok.Data;

/**
 * Query of SettlementCalendarRest and SettlementCalendarService. No code in the tree reads its fields, so it declares none.
 */
@Data
public class SettlementCalendarSearchQuery implements Serializable {
    /**
     * Explicit version, so adding fields later does not change the serialized form's UID.
     */
    private static final long serialVersionUID = 1L;
}
