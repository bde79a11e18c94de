/*
 * Holds the stock figures for one SKU in one real warehouse, each quantity in its own field, as a
 * Lombok data object with generated accessors.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

/**
 * RealWarehouseStockBO
 *
 */

@Data
public class RealWarehouseStockBO extends BaseModel {
    private String realWarehouseCode;
    private String skuCode;
    private Integer availableQty;
    private Integer lockQty;
    private Integer safeQty;
    private Integer onroadQty;
    private Integer outQty;
    private Integer unusedQty;
    /**
     * Kept as text beside the numeric quantities; nothing in this class derives it from them.
     */
    private String warning;
}
