package com.welvitor.zsmart.nros.app.scm.client.model.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * SPU view that ItemSpuSkuNrVO extends. No code in the tree reads its fields, so it declares none.
 */
@Data
public class ItemSpuNrVO implements Serializable {
    private static final long serialVersionUID = 1L;
}
