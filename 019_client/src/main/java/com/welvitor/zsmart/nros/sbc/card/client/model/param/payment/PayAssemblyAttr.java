package com.welvitor.zsmart.nros.sbc.card.client.model.param.payment;

import java.io.Serializable;

import lombok.Data;

/**
 * Model named by PaymentResultDTO. No code in the tree reads its fields, so it declares none.
 */
@Data
public class PayAssemblyAttr implements Serializable {
    /**
     * The fixed serial version keeps serialized forms compatible as fields are added.
     */
    private static final long serialVersionUID = 1L;
}
