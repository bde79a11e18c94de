package com.welvitor.zsmart.nros.sbc.user.client.model.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Managed organization entry of PDAReturnDTO. No code in the tree reads its fields, so it declares none.
 */
@Data
public class ManageOrgDTO implements Serializable {
    /**
     * Kept at 1 so the serialized form stays readable across builds.
     */
    private static final long serialVersionUID = 1L;
}
