/*
 * Captures one stock movement for a SKU in a real warehouse under a record code, storing the
 * quantity before and after alongside the change amount.
 */
package com.welvitor.zsmart.nros.sbc.inventory.server.domain.model;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

/**
 * @Description Stock change record in real warehouse.
 * @ClassName RealWarehouseStockChangeRecordBO
 **/

@Data
public class RealWarehouseStockChangeRecordBO extends BaseModel {
    private String recordCode;
    private String realWarehouseCode;
    private String skuCode;
    private Integer stockType;
    private Integer beforeChangeQty;
    private Integer afterChangeQty;
    /**
     * Stored apart from the before and after values; this class does not compute it from them or
     * check that the three agree.
     */
    private Integer changeQty;

}
