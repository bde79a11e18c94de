package com.welvitor.zsmart.nros.sbc.pos.client.model.param.order;

import java.io.Serializable;

import lombok.Data;

/**
 * Model named by TmpOrderParam. No code in the tree reads its fields, so it declares none.
 */
@Data
public class TmpOrderActiveRecordParam implements Serializable {
    /**
     * The fixed ID keeps serialized active record params readable across compatible field
     * additions.
     */
    private static final long serialVersionUID = 1L;
}
