package com.welvitor.zsmart.nros.sbc.pos.client.model.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * Model named by PosCardDTO. No code in the tree reads its fields, so it declares none.
 */
@Data
public class PosManageCardholdersDTO implements Serializable {
    /**
     * The explicit ID stops the JVM from deriving one that shifts whenever fields change.
     */
    private static final long serialVersionUID = 1L;
}
