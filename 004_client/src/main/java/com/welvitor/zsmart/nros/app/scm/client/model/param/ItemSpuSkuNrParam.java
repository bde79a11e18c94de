package com.welvitor.zsmart.nros.app.scm.client.model.param;

import java.io.Serializable;

import lombok.Data;

/**
 * Body of ItemNrInterfaceRest.batchAddOrUpdateSkus. No code in the tree reads its fields, so it declares none.
 */
@Data
public class ItemSpuSkuNrParam implements Serializable {
    private static final long serialVersionUID = 1L;
}
