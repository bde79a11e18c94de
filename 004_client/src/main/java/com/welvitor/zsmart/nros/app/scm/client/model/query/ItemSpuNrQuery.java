package com.welvitor.zsmart.nros.app.scm.client.model.query;

import java.io.Serializable;

import lombok.Data;

/**
 * Body of ItemNrInterfaceRest.queryItemNrList. No code in the tree reads its fields, so it declares none.
 */
@Data
public class ItemSpuNrQuery implements Serializable {
    private static final long serialVersionUID = 1L;
}
