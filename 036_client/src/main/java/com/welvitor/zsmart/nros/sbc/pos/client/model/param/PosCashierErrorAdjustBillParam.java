package com.welvitor.zsmart.nros.sbc.pos.client.model.param;

import java.io.Serializable;

import lombok.Data;

/**
 * Model named by PosCashierErrorAdjustBillInterface. No code in the tree reads its fields, so it declares none.
 */
@Data
public class PosCashierErrorAdjustBillParam implements Serializable {
    /**
     * Keeping this ID constant preserves compatibility of serialized params as fields are added.
     */
    private static final long serialVersionUID = 1L;
}
