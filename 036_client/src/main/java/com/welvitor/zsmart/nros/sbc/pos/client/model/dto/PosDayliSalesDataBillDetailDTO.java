package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Model named by PosDayliSalesDataBillDTO. No code in the tree reads its fields, so it declares none.
 */
@Data
public class PosDayliSalesDataBillDetailDTO implements Serializable {
    /**
     * The serialVersionUID is fixed so that compatible fields added later can still read older
     * serialized instances.
     */
    private static final long serialVersionUID = 1L;
}
