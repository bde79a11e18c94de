package com.welvitor.zsmart.nros.sbc.card.client.model.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Model named by CardKindRelatedInfoDTO. No code in the tree reads its fields, so it declares none.
 */
@Data
public class ValueCodeDTO implements Serializable {
    /**
     * The fixed serial version stays at 1 as fields are added, so stored forms still read.
     */
    private static final long serialVersionUID = 1L;
}
