package com.welvitor.zsmart.nros.sbc.card.client.model.param;

import java.io.Serializable;

import lombok.Data;

/**
 * Base of the encrypted card request models (ReceiptsParam, ReceiptsAmountParam, DepRecMiddleTableDTO). No code in the tree reads its fields, so it declares none.
 */
@Data
public class BaseEncryptParam implements Serializable {
    /**
     * Subclasses inherit Serializable through this class. Its fixed serial version keeps old forms
     * readable.
     */
    private static final long serialVersionUID = 1L;
}
