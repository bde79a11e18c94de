package com.welvitor.zsmart.nros.sbc.item.client.model.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Item with its channel data, named by the card (019) and POS (036) clients. No code in the tree reads its fields, so it declares none.
 */
@Data
public class ItemChannelFullDTO implements Serializable {
    /**
     * A fixed id keeps serialized instances compatible as fields are added.
     */
    private static final long serialVersionUID = 1L;
}
