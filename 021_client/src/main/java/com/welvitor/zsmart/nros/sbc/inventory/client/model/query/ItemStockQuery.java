package com.welvitor.zsmart.nros.sbc.inventory.client.model.query;

import lombok.Data;

/**
 * Unlike the other queries, this one neither extends BaseQuery nor implements Serializable.
 */
@Data
public class ItemStockQuery {


    private String itemCode;
    private Long saleOrgId;
    private Long storeId;

}
