package com.welvitor.zsmart.nros.sbc.basedata.client.model.query.payment;

import java.io.Serializable;

import lombok.Data;

/**
 * Model named by PayCardParam and RefundPaymentParam. No code in the tree reads its fields, so it declares none.
 */
@Data
public class OperAttrStruct implements Serializable {
    /**
     * The fixed serial version keeps serialized forms compatible as fields are added.
     */
    private static final long serialVersionUID = 1L;
}
