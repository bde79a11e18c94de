package com.welvitor.zsmart.nros.app.scm.client.model.param;

import java.io.Serializable;

import lombok.Data;

/**
 * Body of the add and edit calls of ItemNrInterfaceRest. No code in the tree reads its fields, so it declares none.
 */
@Data
public class ItemSpuNrParam implements Serializable {
    private static final long serialVersionUID = 1L;
}
