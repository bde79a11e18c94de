package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Model named by CountCardDTO. No code in the tree reads its fields, so it declares none.
 */
@Data
public class CountCardDetailDTO implements Serializable {
    /**
     * The fixed serial version keeps serialized forms readable as fields are added.
     */
    private static final long serialVersionUID = 1L;
}
