/*
 * Holds the stock of one SKU in one virtual warehouse, split into available, locked, used and sold
 * quantities.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.dto;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class VirtualWarehouseStockDTO extends BaseModel {

    private String virtualWarehouseCode;

    private String skuCode;

    private Integer availableQty;

    private Integer lockQty;

    private Integer usedQty;

    private Integer soldQty;
}
