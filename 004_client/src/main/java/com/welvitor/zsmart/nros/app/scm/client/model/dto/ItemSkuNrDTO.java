package com.welvitor.zsmart.nros.app.scm.client.model.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * SKU entry of ItemSpuSkuNrVO. No code in the tree reads its fields, so it declares none.
 */
@Data
public class ItemSkuNrDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
