package com.welvitor.zsmart.nros.sbc.card.client.model.param.external;

import java.io.Serializable;

import lombok.Data;

/**
 * Model named by ExternalInterfaceRest. No code in the tree reads its fields, so it declares none.
 */
@Data
public class ConsumeQueryParam implements Serializable {
    /**
     * The fixed serial version stays the same when fields are added, so stored forms still read.
     */
    private static final long serialVersionUID = 1L;
}
