package com.welvitor.zsmart.nros.sbc.contract.client.model.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Special clauses entry of a contract (ContractDTO). No code in the tree reads its fields, so it declares none.
 */
@Data
public class SpecialClausesDTO implements Serializable {
    /**
     * Explicit version, so adding fields later does not change the serialized form's UID.
     */
    private static final long serialVersionUID = 1L;
}
