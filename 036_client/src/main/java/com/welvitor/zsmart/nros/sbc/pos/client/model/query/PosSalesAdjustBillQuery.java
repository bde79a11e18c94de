package com.welvitor.zsmart.nros.sbc.pos.client.model.query;

import java.io.Serializable;

import lombok.Data;

/**
 * Model named by PosSalesAdjustBillInterface. No code in the tree reads its fields, so it declares none.
 */
@Data
public class PosSalesAdjustBillQuery implements Serializable {
    /**
     * A fixed ID lets serialized sales-adjust queries survive compatible additions of fields.
     */
    private static final long serialVersionUID = 1L;
}
