package com.welvitor.zsmart.nros.sbc.user.client.model.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Store row that StaffStoreDTO extends. No code in the tree reads its fields, so it declares none.
 */
@Data
public class StoreDTO implements Serializable {
    /**
     * Kept at 1 so the serialized form stays readable across builds.
     */
    private static final long serialVersionUID = 1L;
}
