/*
 * Request form of one virtual-warehouse stock change: the record code, warehouse and SKU codes,
 * stock type, and the quantity before, after and changed.
 */
package com.welvitor.zsmart.nros.sbc.inventory.client.model.param;

import com.welvitor.zsmart.nros.common.model.BaseModel;

import lombok.Data;

@Data
public class VirtualWarehouseStockChangeRecordParam extends BaseModel {

    private String recordCode;

    private String virtualWarehouseCode;

    private String skuCode;

    private Integer stockType;

    private Integer beforeChangeQty;

    private Integer afterChangeQty;

    private Integer changeQty;
}
