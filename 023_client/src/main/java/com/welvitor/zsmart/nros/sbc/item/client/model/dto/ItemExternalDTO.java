package com.welvitor.zsmart.nros.sbc.item.client.model.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Item as handed to outside callers; the POS client's RepastItemDTO extends it. No code in the tree reads its fields, so it declares none.
 */
@Data
public class ItemExternalDTO implements Serializable {
    /**
     * A fixed id keeps instances of this class compatible across serialization as fields are
     * added.
     */
    private static final long serialVersionUID = 1L;
}
