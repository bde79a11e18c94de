package com.welvitor.zsmart.nros.sbc.contract.client.model.param;

import java.io.Serializable;

import lombok.Data;

/**
 * Bunk entry of a contract (ContractParam, ContractRest). No code in the tree reads its fields, so it declares none.
 */
@Data
public class BunkParam implements Serializable {
    /**
     * Explicit version, so adding fields later does not change the serialized form's UID.
     */
    private static final long serialVersionUID = 1L;
}
