package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import java.io.Serializable;

import lombok.Data;

/**
 * Unlike the other queries, this one does not extend BaseQuery.
 */
@Data
public class ItemStockQuery implements Serializable {


    private String itemCode;
    private Long saleOrgId;
    private Long storeId;

}
